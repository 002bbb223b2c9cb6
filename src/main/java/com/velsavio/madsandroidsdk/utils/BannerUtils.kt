/*
 * Picks a banner's default size from its format and the activity's smallest screen width. It also
 * converts dp to pixels and back with the system display density.
 */
package com.velsavio.madsandroidsdk.utils

import android.app.Activity
import android.content.res.Resources
import kotlin.math.roundToInt

object BannerUtils {
    private const val TABLET_SMALLEST_WIDTH_DP = 600

    private val displayMetrics
        get() = Resources.getSystem().displayMetrics

    /**
     * MREC for the MREC format; for a banner, LEADERBOARD on a tablet-sized screen and BANNER
     * otherwise.
     */
    fun getBannerDefaultSize(activity: Activity, adFormat: String): BannerDefaults = when {
        adFormat == "MREC" -> BannerDefaults.MREC
        activity.resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP -> BannerDefaults.LEADERBOARD
        else -> BannerDefaults.BANNER
    }

    /**
     * Rounds to the nearest pixel: at density 1.5, 25dp is 37.5, which becomes 38.
     */
    fun dpToPx(dp: Int): Int = (dp * displayMetrics.density).roundToInt()

    fun pxToDp(px: Int): Int = (px / displayMetrics.density).roundToInt()

    fun getDisplayWidthInPixels(): Int = displayMetrics.widthPixels
}
