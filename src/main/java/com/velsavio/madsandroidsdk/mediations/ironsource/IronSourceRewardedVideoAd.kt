/*
 * Wraps one LevelPlay rewarded ad for a single ad unit inside the SDK's rewarded-video base class.
 * Loading creates the LevelPlay object on first use, attaches the shared listener and starts the
 * load, and results come back through IronSourceRewardedListener. Showing sends reward parameters
 * as metadata before display. Destroying detaches the listener and drops the object, so the next
 * load builds a fresh one.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import android.app.Activity
import android.content.Context
import com.velsavio.madsandroidsdk.base.AMediationAdRewardedVideo
import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.listener.IMediationAdRewardedVideoEventListener
import com.velsavio.madsandroidsdk.base.manager.AMediationManager
import com.velsavio.madsandroidsdk.parameters.AAdLoadParameters
import com.velsavio.madsandroidsdk.parameters.AdShowParameters
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd

internal class IronSourceRewardedVideoAd(
    adUnitId: String,
    adEventListener: IMediationAdRewardedVideoEventListener,
) : AMediationAdRewardedVideo(adUnitId, adEventListener), ImpressionDataListener {
    override val mediationManager: AMediationManager
        get() = IronSourceMediationManager

    override fun getAdapterName(): String = "rewarded_video"

    private var rewardedAd: LevelPlayRewardedAd? = null
    /**
     * One listener instance lives as long as this ad and is reattached on every load.
     */
    private val listener = IronSourceRewardedListener(this)

    override fun isMediationAdReady(): Boolean = rewardedAd?.isAdReady() ?: false

    override suspend fun mediationDestroyAd() {
        rewardedAd?.setListener(null)
        rewardedAd = null
    }

    override suspend fun mediationLoadAd(context: Context, parameters: AAdLoadParameters) {
        // Reuses the existing LevelPlay ad across reloads; a new one is made only on first load or
        // after destroy.
        val ironSourceRewardedAd = rewardedAd ?: LevelPlayRewardedAd(adUnitId).also {
            rewardedAd = it
        }
        // Set on each load because mediationDestroyAd clears it.
        ironSourceRewardedAd.setListener(listener)
        ironSourceRewardedAd.loadAd()
    }

    override suspend fun mediationShowAd(activity: Activity, parameters: AdShowParameters) {
        // Only a missing object is caught here; an object that exists but is not ready still goes
        // on to showAd.
        if (rewardedAd == null) {
            onAdShowFailed(currentLoadedAdInfo, " The ad is not ready to be displayed", parameters.entryPointId)
            return
        }

        // Each reward token entry becomes a key=value string, so {uid: 42} gives ["uid=42"]; a
        // null map sends an empty list.
        LevelPlay.setMetaData(
            "LevelPlay_Rewarded_Server_Params",
            parameters.rewardToken?.map { "${it.key}=${it.value}" } ?: emptyList()
        )

        // With an empty entry point id the ad is shown without a placement name.
        if (parameters.entryPointId.isNotEmpty()) {
            rewardedAd?.showAd(activity, parameters.entryPointId)
        } else {
            rewardedAd?.showAd(activity)
        }

    }

    override fun onImpressionData(impressionData: LevelPlayImpressionData) {
        onAdImpressionRegistered(
            adInfo = MediationAdInfo(this, impressionData.adNetwork, impressionData.mediationAdUnitName),
            adRevenueCurrency = "USD",
            adRevenueValue = impressionData.revenue ?: 0.0
        )
    }
}
