package com.velsavio.madsandroidsdk.base.listener

import com.velsavio.madsandroidsdk.base.MediationAdInfo

/**
 * The caller's callbacks for an ad's events.
 */
interface IMediationAdEventListener {
    fun onAdLoaded(adInfo: MediationAdInfo)

    fun onAdLoadFailed(adInfo: MediationAdInfo, error: String)

    fun onAdShown(adInfo: MediationAdInfo)

    /**
     * entryPointId is the placement asked for when a full-screen ad was shown, else null.
     */
    fun onAdShowFailed(adInfo: MediationAdInfo, error: String, entryPointId: String?)

    fun onAdClicked(adInfo: MediationAdInfo)

    fun onAdDismissed(adInfo: MediationAdInfo)

    fun onAdImpressionRegistered(adInfo: MediationAdInfo, adRevenueCurrency: String, adRevenueValue: Double)
}
