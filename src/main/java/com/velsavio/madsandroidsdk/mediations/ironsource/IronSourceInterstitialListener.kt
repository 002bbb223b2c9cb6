/*
 * Translates LevelPlay interstitial callbacks into the event methods of one
 * IronSourceInterstitialAd, wrapping each callback's network and ad unit name in a
 * MediationAdInfo. onAdInfoChanged updates currentLoadedAdInfo, which the ad falls back on when a
 * show is attempted with no instance.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

internal class IronSourceInterstitialListener(val ad: IronSourceInterstitialAd) : LevelPlayInterstitialAdListener {

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        ad.onAdClicked(MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName))
    }

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        ad.onAdDismissed(MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName))
    }

    override fun onAdDisplayFailed(
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
        ad.onAdShowFailed(
            IronSourceAdHelper.toAdInfo(ad, adInfo),
            IronSourceAdHelper.toErrorString(error)
        )
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        ad.onAdShown(MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName))
    }

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
        ad.currentLoadedAdInfo = MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName)
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        // This error code is logged at debug level and dropped, so the ad never sees a failure
        // while a load is still running.
        if (error.errorCode == 627) { // 627 - Ad load is ongoing
            MediationUtils.log(
                LogLevel.DEBUG,
                "${ad.adFormat} - IronSource - Ignoring Load Failed callback while it is still loading - Error Code: ${error.errorCode} - Error: ${error.errorMessage}"
            )
            return
        }
        // The load-failure callback carries no LevelPlayAdInfo, so the reported info holds only
        // the ad itself.
        ad.onAdLoadFailed(MediationAdInfo(ad), IronSourceAdHelper.toErrorString(error))
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        ad.onAdLoaded(MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName))
    }
}
