/*
 * Converts LevelPlay callback data into the SDK's own types: an ad info record bound to the
 * wrapping ad, and a one-line error text.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.interfaces.ABaseMediationAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

object IronSourceAdHelper {
    /**
     * A null LevelPlay info still gives a record tied to baseAd, with null network and unit name.
     */
    fun toAdInfo(baseAd: ABaseMediationAd, ironSourceAdInfo: LevelPlayAdInfo?): MediationAdInfo {
        return MediationAdInfo(
            baseAd,
            ironSourceAdInfo?.adNetwork,
            ironSourceAdInfo?.adUnitName
        )
    }

    fun toErrorString(error: LevelPlayAdError): String {
        return "${error.errorCode} - ${error.errorMessage}"
    }
}
