package com.unity3d.mediation

/**
 * Stand-in part: the callbacks that LevelPlay's interstitial and rewarded listeners share.
 */
interface LevelPlayFullScreenAdListener {
    fun onAdLoaded(adInfo: LevelPlayAdInfo)

    fun onAdLoadFailed(error: LevelPlayAdError)

    fun onAdInfoChanged(adInfo: LevelPlayAdInfo)

    fun onAdDisplayed(adInfo: LevelPlayAdInfo)

    fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo)

    fun onAdClicked(adInfo: LevelPlayAdInfo)

    fun onAdClosed(adInfo: LevelPlayAdInfo)
}
