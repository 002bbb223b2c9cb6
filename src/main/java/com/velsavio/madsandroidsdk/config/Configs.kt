package com.velsavio.madsandroidsdk.config

import com.velsavio.madsandroidsdk.mediation.Mediation

/**
 * Settings a caller gives the SDK before initializing a mediation.
 */
object Configs {
    private val amazonMediationKeys = mutableMapOf<Mediation, String>()

    /**
     * A null key removes the one set for that mediation.
     */
    fun setAmazonMediationKey(mediation: Mediation, amazonKey: String?) {
        if (amazonKey == null) amazonMediationKeys.remove(mediation) else amazonMediationKeys[mediation] = amazonKey
    }

    fun getAmazonMediationKey(mediation: Mediation): String? = amazonMediationKeys[mediation]
}
