/*
 * Turns the caller's full-screen ad calls into the subclass's suspend hooks. Load, show and
 * destroy each return at once, and their hook runs later in its own coroutine, so nothing is
 * loaded or shown yet when the call returns. Readiness alone is answered in place.
 */
package com.velsavio.madsandroidsdk.base

import android.app.Activity
import android.content.Context
import com.velsavio.madsandroidsdk.base.interfaces.ABaseMediationAd
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdInterstitial
import com.velsavio.madsandroidsdk.base.listener.IMediationAdEventListener
import com.velsavio.madsandroidsdk.parameters.AAdLoadParameters
import com.velsavio.madsandroidsdk.parameters.AdShowParameters

/**
 * Root of the full-screen ads. Load, show and destroy run the mediation's suspend members on the
 * main thread, with the manager's exception handler.
 */
abstract class AMediationAdInterstitial(
    adUnitId: String,
    listener: IMediationAdEventListener,
) : ABaseMediationAd(adUnitId, listener), IMediationAdInterstitial {

    /**
     * Read synchronously, so it reports the state from before any launched load or show has run.
     */
    protected abstract fun isMediationAdReady(): Boolean

    protected abstract suspend fun mediationLoadAd(context: Context, parameters: AAdLoadParameters)

    protected abstract suspend fun mediationShowAd(activity: Activity, parameters: AdShowParameters)

    protected abstract suspend fun mediationDestroyAd()

    override fun isAdReady(): Boolean = isMediationAdReady()

    override fun loadAd(context: Context, parameters: AAdLoadParameters) {
        // Each call is a separate coroutine, so overlapping loads reach mediationLoadAd twice, and
        // the subclass must handle that itself.
        mediationManager.launchOnMain { mediationLoadAd(context, parameters) }
    }

    override fun showAd(activity: Activity, parameters: AdShowParameters) {
        mediationManager.launchOnMain { mediationShowAd(activity, parameters) }
    }

    override fun destroyAd() {
        mediationManager.launchOnMain { mediationDestroyAd() }
    }
}
