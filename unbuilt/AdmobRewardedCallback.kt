/*
 * Reports full-screen events of a rewarded AdMob ad to AdmobRewardedBaseAd. Click, dismiss and
 * show each build a MediationAdInfo from the mediation adapter class name and the loaded adapter's
 * ad source id. They fall back to an info holding only baseAd when rewardedAd or its response info
 * is null. Show failures hand both the info and the error text to AdmobErrorMapper.
 */
package com.velsavio.madsandroidsdk.mediations.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.velsavio.madsandroidsdk.base.MediationAdInfo

internal class AdmobRewardedCallback(
    private val baseAd: AdmobRewardedBaseAd
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        val responseInfo = baseAd.rewardedAd?.responseInfo
        val adInfo = if (responseInfo != null) {
            var adapterClass = responseInfo.mediationAdapterClassName
            // When the adapter class name contains "amazon" in any case, the case-sensitive
            // substring "admob" is removed; for example, "amazonadmobadapter" becomes
            // "amazonadapter". Names without "amazon" pass through unchanged.
            if (adapterClass != null && adapterClass.isNotEmpty() && adapterClass.contains("amazon", true)) {
                adapterClass = adapterClass.replace("admob", "")
            }
            MediationAdInfo(
                baseAd,
                adapterClass,
                responseInfo.loadedAdapterResponseInfo?.adSourceId
            )
        } else {
            MediationAdInfo(baseAd)
        }
        baseAd.onAdClicked(adInfo)
    }

    override fun onAdDismissedFullScreenContent() {
        val responseInfo = baseAd.rewardedAd?.responseInfo
        val adInfo = if (responseInfo != null) {
            var adapterClass = responseInfo.mediationAdapterClassName
            // This is the same adapter-name rewrite as in onAdClicked, so any change to it must be
            // repeated in all three callbacks that build their own info.
            if (adapterClass != null && adapterClass.isNotEmpty() && adapterClass.contains("amazon", true)) {
                adapterClass = adapterClass.replace("admob", "")
            }
            MediationAdInfo(
                baseAd,
                adapterClass,
                responseInfo.loadedAdapterResponseInfo?.adSourceId
            )
        } else {
            MediationAdInfo(baseAd)
        }
        baseAd.onAdDismissed(adInfo)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        val responseInfo = baseAd.rewardedAd?.responseInfo
        baseAd.onAdShowFailed(
            AdmobErrorMapper.toAdInfo(baseAd, responseInfo),
            AdmobErrorMapper.toErrorString(adError)
        )
    }

    override fun onAdShowedFullScreenContent() {
        val responseInfo = baseAd.rewardedAd?.responseInfo
        val adInfo = if (responseInfo != null) {
            var adapterClass = responseInfo.mediationAdapterClassName
            // The rewrite matches the other two callbacks, so the shown event reports the same
            // adapter name as the click and dismiss events for one ad.
            if (adapterClass != null && adapterClass.isNotEmpty() && adapterClass.contains("amazon", true)) {
                adapterClass = adapterClass.replace("admob", "")
            }
            MediationAdInfo(
                baseAd,
                adapterClass,
                responseInfo.loadedAdapterResponseInfo?.adSourceId
            )
        } else {
            MediationAdInfo(baseAd)
        }
        baseAd.onAdShown(adInfo)
    }
}
