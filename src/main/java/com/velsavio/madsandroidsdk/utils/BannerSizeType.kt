package com.velsavio.madsandroidsdk.utils

/**
 * ADAPTIVE fits the banner to a width; FIXED keeps the default size of its format.
 */
enum class BannerSizeType {
    ADAPTIVE,
    FIXED,
}
