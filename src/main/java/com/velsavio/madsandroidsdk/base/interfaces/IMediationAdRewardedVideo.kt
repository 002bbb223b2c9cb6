package com.velsavio.madsandroidsdk.base.interfaces

/**
 * A rewarded video takes the same calls as an interstitial; its reward reaches the listener.
 */
interface IMediationAdRewardedVideo : IMediationAdInterstitial
