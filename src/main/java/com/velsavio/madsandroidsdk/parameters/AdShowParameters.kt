package com.velsavio.madsandroidsdk.parameters

/**
 * An empty entryPointId shows the ad without a placement. rewardToken goes to the rewarded ad's
 * server callback.
 */
data class AdShowParameters(
    val entryPointId: String = "",
    val rewardToken: Map<String, String>? = null,
)
