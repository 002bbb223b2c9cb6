package com.unity3d.mediation

/**
 * Stand-in part: the load of one ad unit, shared by the stand-in ads. A load answers on the main
 * thread; before init it fails, and while another load of the same ad is going on it fails with
 * 627. The stand-in's ads come from LevelPlay's own network.
 */
internal class LevelPlayAdLoader(private val adUnitId: String) {
    private var isLoading = false

    fun load(onFailed: (LevelPlayAdError) -> Unit, onLoaded: (LevelPlayAdInfo) -> Unit) {
        LevelPlay.log("loadAd $adUnitId")
        when {
            !LevelPlay.isInitialized -> LevelPlay.post {
                onFailed(LevelPlayAdError(508, "LevelPlay is not initialized"))
            }
            isLoading -> LevelPlay.post { onFailed(LevelPlayAdError(627, "Ad load is ongoing")) }
            else -> {
                isLoading = true
                LevelPlay.post {
                    isLoading = false
                    onLoaded(LevelPlayAdInfo("ironSource", adUnitId))
                }
            }
        }
    }
}
