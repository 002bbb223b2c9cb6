package com.unity3d.mediation

import android.content.Context
import kotlin.math.roundToInt

/**
 * Stand-in for LevelPlay's banner sizes, in dp. An adaptive size is as wide as asked, or as the
 * screen, and as high as a banner or, from leaderboard width on, a leaderboard.
 */
class LevelPlayAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        val BANNER = LevelPlayAdSize(320, 50)
        val LEADERBOARD = LevelPlayAdSize(728, 90)
        val MEDIUM_RECTANGLE = LevelPlayAdSize(300, 250)

        fun createAdaptiveAdSize(context: Context, width: Int? = null): LevelPlayAdSize? {
            val metrics = context.resources.displayMetrics
            val adaptiveWidth = width ?: (metrics.widthPixels / metrics.density).roundToInt()
            val height = if (adaptiveWidth >= LEADERBOARD.width) LEADERBOARD.height else BANNER.height
            return LevelPlayAdSize(adaptiveWidth, height)
        }
    }
}
