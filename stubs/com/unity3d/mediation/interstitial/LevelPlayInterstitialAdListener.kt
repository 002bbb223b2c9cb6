package com.unity3d.mediation.interstitial

import com.unity3d.mediation.LevelPlayFullScreenAdListener

/**
 * Stand-in for LevelPlay's interstitial callbacks.
 */
interface LevelPlayInterstitialAdListener : LevelPlayFullScreenAdListener
