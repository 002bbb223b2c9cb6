/*
 * Adds the reward event to a full-screen ad; it goes to the rewarded listener, which the parent
 * also gets as its plain listener.
 */
package com.velsavio.madsandroidsdk.base

import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdRewardedVideo
import com.velsavio.madsandroidsdk.base.listener.IMediationAdRewardedVideoEventListener

/**
 * A full-screen ad that also grants a reward.
 */
abstract class AMediationAdRewardedVideo(
    adUnitId: String,
    private val listener: IMediationAdRewardedVideoEventListener,
) : AMediationAdInterstitial(adUnitId, listener), IMediationAdRewardedVideo {

    fun onAdRewarded(adInfo: MediationAdInfo, reward: Reward) = listener.onAdRewarded(adInfo, reward)
}
