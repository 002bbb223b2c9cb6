/*
 * Wraps a LevelPlayInterstitialAd for the shared interstitial base class. One LevelPlay instance
 * is created lazily on the first load and reused until mediationDestroyAd drops it. Its callbacks
 * go to an IronSourceInterstitialListener bound to this object, which reports load, show and click
 * events back here. Impression data becomes a USD revenue event, with missing revenue counted as
 * 0.0.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import android.app.Activity
import android.content.Context
import com.velsavio.madsandroidsdk.base.AMediationAdInterstitial
import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.listener.IMediationAdEventListener
import com.velsavio.madsandroidsdk.base.manager.AMediationManager
import com.velsavio.madsandroidsdk.parameters.AAdLoadParameters
import com.velsavio.madsandroidsdk.parameters.AdShowParameters
import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd

internal class IronSourceInterstitialAd(
    adUnitId: String,
    adEventListener: IMediationAdEventListener
) : AMediationAdInterstitial(adUnitId, adEventListener), IronSourceAd {

    override fun onImpressionData(impressionData: LevelPlayImpressionData) {
        val adInfo = MediationAdInfo(
            mediationAd = this,
            networkName = impressionData.adNetwork,
            mediationAdUnitName = impressionData.mediationAdUnitName
        )
        onAdImpressionRegistered(adInfo, "USD", impressionData.revenue ?: 0.0)
    }

    override fun getAdapterName(): String = "interstitial"
    private val listener = IronSourceInterstitialListener(this)
    private var interstitialAd: LevelPlayInterstitialAd? = null
    override val mediationManager: AMediationManager
        get() = IronSourceMediationManager

    override fun isMediationAdReady(): Boolean {
        // Returns false while no LevelPlay instance exists, such as before the first load or after
        // destroy.
        return interstitialAd?.isAdReady() ?: false
    }

    override suspend fun mediationDestroyAd() {
        // Only detaches the listener and drops the reference; the next mediationLoadAd builds a
        // new instance.
        interstitialAd?.setListener(null)
        interstitialAd = null
    }

    override suspend fun mediationLoadAd(
        context: Context,
        parameters: AAdLoadParameters
    ) {
        // The local copy lets the compiler treat the nullable property as non-null for the calls
        // below.
        val interstitialAd = interstitialAd ?: LevelPlayInterstitialAd(adUnitId).also {
            interstitialAd = it
        }

        interstitialAd.setListener(listener)

        interstitialAd.loadAd()
    }

    override suspend fun mediationShowAd(
        activity: Activity,
        parameters: AdShowParameters
    ) {
        val interstitialAd = interstitialAd
        if (interstitialAd == null) {
            // With no instance, the failure is reported against the last info recorded in
            // currentLoadedAdInfo.
            onAdShowFailed(currentLoadedAdInfo, " The ad is not ready to be displayed", parameters.entryPointId)
        } else {
            // An empty entryPointId selects the showAd overload without a placement name.
            if (parameters.entryPointId.isNotEmpty()) {
                interstitialAd.showAd(activity, parameters.entryPointId)
            } else {
                interstitialAd.showAd(activity)
            }
        }
    }
}
