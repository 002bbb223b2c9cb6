package com.velsavio.madsandroidsdk.parameters

/**
 * The highest content rating of the ads a caller allows.
 */
enum class ContentRating(val description: String) {
    G("General audiences"),
    PG("Parental guidance"),
    T("Teen"),
    MA("Mature audiences"),
}
