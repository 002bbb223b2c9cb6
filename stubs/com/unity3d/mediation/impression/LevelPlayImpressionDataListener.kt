package com.unity3d.mediation.impression

/**
 * Stand-in for LevelPlay's impression listener.
 */
fun interface LevelPlayImpressionDataListener {
    fun onImpressionSuccess(impressionData: LevelPlayImpressionData)
}
