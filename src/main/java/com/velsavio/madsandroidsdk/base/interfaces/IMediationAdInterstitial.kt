/*
 * Declares what a caller does with a full-screen ad. In AMediationAdInterstitial only isAdReady
 * answers in place, while load, show and destroy run later on the main thread.
 */
package com.velsavio.madsandroidsdk.base.interfaces

import android.app.Activity
import android.content.Context
import com.velsavio.madsandroidsdk.parameters.AAdLoadParameters
import com.velsavio.madsandroidsdk.parameters.AdShowParameters

/**
 * The calls a caller makes on a full-screen ad.
 */
interface IMediationAdInterstitial {
    fun loadAd(context: Context, parameters: AAdLoadParameters)

    fun isAdReady(): Boolean

    fun showAd(activity: Activity, parameters: AdShowParameters)

    fun destroyAd()
}
