/*
 * Forwards each LevelPlay rewarded-ad callback to the owning IronSourceRewardedVideoAd, turning
 * LevelPlay ad info into a MediationAdInfo bound to that ad. Click, close, display, load and
 * reward events call the ad's matching hooks, with close reported as a dismissal. An info change
 * only replaces the ad's stored current info and raises no event. Load failures with code 627 are
 * logged and dropped, so only other failures reach the ad.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.Reward
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

internal class IronSourceRewardedListener(val ad: IronSourceRewardedVideoAd) :
    LevelPlayRewardedAdListener {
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
        // Keeps currentLoadedAdInfo current, since mediationShowAd reports it if it cannot show.
        ad.currentLoadedAdInfo = MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName)
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        // 627: a load is still in progress, so this failure is not final
        if (error.errorCode == 627) {
            MediationUtils.log(
                LogLevel.DEBUG,
                "${ad.adFormat} - IronSource - Ignoring Load Failed callback while it is still loading - Error Code: ${error.errorCode} - Error: ${error.errorMessage}"
            )
        } else {
            // This callback carries no LevelPlay info, so the record holds only the ad itself.
            ad.onAdLoadFailed(
                MediationAdInfo(ad),
                IronSourceAdHelper.toErrorString(error)
            )
        }
    }

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        ad.onAdLoaded(MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName))
    }

    override fun onAdRewarded(
        reward: LevelPlayReward,
        adInfo: LevelPlayAdInfo
    ) {
        // Reward name and amount are passed on unchanged as LevelPlay gives them.
        ad.onAdRewarded(
            MediationAdInfo(ad, adInfo.adNetwork, adInfo.adUnitName),
            Reward(reward.name, reward.amount)
        )
    }
}
