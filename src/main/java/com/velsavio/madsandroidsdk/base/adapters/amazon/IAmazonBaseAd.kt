package com.velsavio.madsandroidsdk.base.adapters.amazon

/**
 * An Amazon ad that a mediation's Amazon manager supplies.
 */
interface IAmazonBaseAd
