package com.unity3d.mediation.interstitial

import com.unity3d.mediation.LevelPlayFullScreenAd

/**
 * Stand-in for LevelPlay's interstitial ad (an ad service, not rebuilt here).
 */
class LevelPlayInterstitialAd(adUnitId: String) :
    LevelPlayFullScreenAd<LevelPlayInterstitialAdListener>(adUnitId, "interstitial")
