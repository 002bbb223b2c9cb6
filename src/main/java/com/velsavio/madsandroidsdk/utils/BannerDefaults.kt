package com.velsavio.madsandroidsdk.utils

/**
 * The fixed banner sizes, in dp.
 */
enum class BannerDefaults(val width: Int, val height: Int) {
    BANNER(320, 50),
    LEADERBOARD(728, 90),
    MREC(300, 250),
}
