package com.velsavio.madsandroidsdk.base.interfaces

import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.listener.IMediationAdEventListener
import com.velsavio.madsandroidsdk.base.manager.AMediationManager

/**
 * Root of every ad. Each event hands on to the caller's listener.
 */
abstract class ABaseMediationAd(
    val adUnitId: String,
    private val listener: IMediationAdEventListener,
) {
    abstract val mediationManager: AMediationManager

    /**
     * The format named by the public interface the ad implements; MREC is checked before banner,
     * and rewarded before interstitial, since each extends the other.
     */
    val adFormat: String
        get() = when (this) {
            is IMediationAdMREC -> "MREC"
            is IMediationAdBanner -> "Banner"
            is IMediationAdRewardedVideo -> "RewardedVideo"
            else -> "Interstitial"
        }

    /**
     * The info of the last loaded ad. Before any load it holds only the ad itself.
     */
    var currentLoadedAdInfo: MediationAdInfo = MediationAdInfo(this)

    fun onAdLoaded(adInfo: MediationAdInfo) {
        currentLoadedAdInfo = adInfo
        listener.onAdLoaded(adInfo)
    }

    fun onAdLoadFailed(adInfo: MediationAdInfo, error: String) = listener.onAdLoadFailed(adInfo, error)

    fun onAdShown(adInfo: MediationAdInfo) = listener.onAdShown(adInfo)

    fun onAdShowFailed(adInfo: MediationAdInfo, error: String, entryPointId: String? = null) =
        listener.onAdShowFailed(adInfo, error, entryPointId)

    fun onAdClicked(adInfo: MediationAdInfo) = listener.onAdClicked(adInfo)

    fun onAdDismissed(adInfo: MediationAdInfo) = listener.onAdDismissed(adInfo)

    fun onAdImpressionRegistered(adInfo: MediationAdInfo, adRevenueCurrency: String, adRevenueValue: Double) =
        listener.onAdImpressionRegistered(adInfo, adRevenueCurrency, adRevenueValue)
}
