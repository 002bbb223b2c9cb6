package com.unity3d.mediation

import android.app.Activity
import com.unity3d.mediation.impression.LevelPlayImpressionData

/**
 * Stand-in part: the load and show cycle that the interstitial and rewarded stand-ins share. A
 * load of a loaded ad reports changed info; a shown ad is displayed, registers an impression and
 * closes, and must be loaded again; showing an ad that is not loaded reports a display failure.
 */
abstract class LevelPlayFullScreenAd<L : LevelPlayFullScreenAdListener> internal constructor(
    private val adUnitId: String,
    private val impressionAdFormat: String,
) {
    private val loader = LevelPlayAdLoader(adUnitId)
    protected var listener: L? = null
        private set
    private var adInfo: LevelPlayAdInfo? = null

    fun setListener(listener: L?) {
        this.listener = listener
    }

    fun isAdReady(): Boolean = adInfo != null

    fun loadAd() {
        loader.load({ listener?.onAdLoadFailed(it) }) { info ->
            val wasLoaded = isAdReady()
            adInfo = info
            if (wasLoaded) listener?.onAdInfoChanged(info) else listener?.onAdLoaded(info)
        }
    }

    fun showAd(activity: Activity, placementName: String? = null) {
        LevelPlay.log("showAd $adUnitId placement=$placementName")
        val info = adInfo
        if (info == null) {
            LevelPlay.post {
                listener?.onAdDisplayFailed(LevelPlayAdError(509, "No ads to show"), LevelPlayAdInfo(null, adUnitId))
            }
            return
        }
        adInfo = null
        LevelPlay.post {
            listener?.onAdDisplayed(info)
            LevelPlay.reportImpression(LevelPlayImpressionData(adUnitId, info.adUnitName, impressionAdFormat, info.adNetwork, null))
            onAdCompleted(info)
            listener?.onAdClosed(info)
        }
    }

    /**
     * What a shown ad grants before it closes.
     */
    protected open fun onAdCompleted(adInfo: LevelPlayAdInfo) = Unit
}
