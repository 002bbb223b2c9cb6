package com.unity3d.mediation.rewarded

/**
 * Stand-in for LevelPlay's reward.
 */
class LevelPlayReward(val name: String, val amount: Int)
