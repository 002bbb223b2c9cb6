package com.velsavio.madsandroidsdk.base

import com.velsavio.madsandroidsdk.base.interfaces.ABaseMediationAd

/**
 * What the caller's listener hears of an ad: the ad itself and, when the mediation reports them,
 * the network that served it and the mediation's name for the ad unit.
 */
data class MediationAdInfo(
    val mediationAd: ABaseMediationAd,
    val networkName: String? = null,
    val mediationAdUnitName: String? = null,
)
