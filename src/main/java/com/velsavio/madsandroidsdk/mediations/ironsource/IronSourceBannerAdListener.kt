/*
 * Forwards LevelPlay banner view callbacks to the wrapped AbstractIronSourceBannerAd. Each
 * LevelPlayAdInfo becomes a MediationAdInfo carrying the ad network and ad unit name, and each
 * LevelPlayAdError becomes an error string through IronSourceAdHelper.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener

internal class IronSourceBannerAdListener(
    internal val baseAd: AbstractIronSourceBannerAd
) : LevelPlayBannerAdViewListener {

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        baseAd.onAdClicked(
            MediationAdInfo(baseAd, adInfo.adNetwork, adInfo.adUnitName)
        )
    }

    override fun onAdCollapsed(adInfo: LevelPlayAdInfo) {
        baseAd.onAdCollapsed(
            MediationAdInfo(baseAd, adInfo.adNetwork, adInfo.adUnitName)
        )
    }

    override fun onAdLeftApplication(adInfo: LevelPlayAdInfo) {
        // Do nothing
    }

    /**
     * Display failures build their ad info through IronSourceAdHelper.toAdInfo, not through the
     * MediationAdInfo constructor that the other callbacks use.
     */
    override fun onAdDisplayFailed(adInfo: LevelPlayAdInfo, error: LevelPlayAdError) {
        baseAd.onAdShowFailed(
            IronSourceAdHelper.toAdInfo(baseAd, adInfo),
            IronSourceAdHelper.toErrorString(error)
        )
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        baseAd.onAdShown(
            MediationAdInfo(baseAd, adInfo.adNetwork, adInfo.adUnitName)
        )
    }

    override fun onAdExpanded(adInfo: LevelPlayAdInfo) {
        baseAd.onAdExpanded(
            MediationAdInfo(baseAd, adInfo.adNetwork, adInfo.adUnitName)
        )
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        // Error code 627 is only logged at debug level before returning early, so
        // baseAd.onAdLoadFailed is never called for that code.
        if (error.errorCode == 627) {
            MediationUtils.log(
                LogLevel.DEBUG,
                "${baseAd.adFormat} - IronSource - Ignoring Load Failed callback while it is still loading - Error Code: ${error.errorCode} - Error: ${error.errorMessage}"
            )

            return
        }

        // A load failure carries no LevelPlayAdInfo, so the ad info here holds only baseAd.
        baseAd.onAdLoadFailed(
            MediationAdInfo(baseAd),
            IronSourceAdHelper.toErrorString(error)
        )
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        baseAd.onAdLoaded(
            MediationAdInfo(baseAd, adInfo.adNetwork, adInfo.adUnitName)
        )
    }
}
