package com.unity3d.mediation.rewarded

import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayFullScreenAd

/**
 * Stand-in for LevelPlay's rewarded ad (an ad service, not rebuilt here). With no dashboard
 * behind it, a completed ad grants one unit of a reward named "reward".
 */
class LevelPlayRewardedAd(adUnitId: String) :
    LevelPlayFullScreenAd<LevelPlayRewardedAdListener>(adUnitId, "rewarded_video") {

    override fun onAdCompleted(adInfo: LevelPlayAdInfo) {
        listener?.onAdRewarded(LevelPlayReward("reward", 1), adInfo)
    }
}
