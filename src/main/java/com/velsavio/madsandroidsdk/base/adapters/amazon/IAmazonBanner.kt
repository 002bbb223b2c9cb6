package com.velsavio.madsandroidsdk.base.adapters.amazon

/**
 * An Amazon banner ad that a mediation's Amazon manager supplies.
 */
interface IAmazonBanner : IAmazonBaseAd
