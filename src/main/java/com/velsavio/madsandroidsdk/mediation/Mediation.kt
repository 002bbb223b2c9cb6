package com.velsavio.madsandroidsdk.mediation

/**
 * The mediations the SDK reaches through their adapters.
 */
enum class Mediation {
    IronSource,
}
