package com.unity3d.mediation.impression

/**
 * Stand-in for LevelPlay's impression data. The stand-in's ads earn nothing it can tell, so it
 * reports a null revenue.
 */
class LevelPlayImpressionData(
    val mediationAdUnitId: String?,
    val mediationAdUnitName: String?,
    val adFormat: String?,
    val adNetwork: String?,
    val revenue: Double?,
)
