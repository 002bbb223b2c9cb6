package com.unity3d.mediation.rewarded

import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayFullScreenAdListener

/**
 * Stand-in for LevelPlay's rewarded callbacks.
 */
interface LevelPlayRewardedAdListener : LevelPlayFullScreenAdListener {
    fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo)
}
