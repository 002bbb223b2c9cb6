/*
 * Sets up the Amazon ad SDK for the IronSource mediation path, registering the app key and then
 * applying MRAID, logging and test settings from the caller's flags. It supplies no Amazon banner,
 * interstitial or rewarded objects, so every lookup returns null.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource.amazon

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.velsavio.madsandroidsdk.base.adapters.amazon.AAmazonManager
import com.velsavio.madsandroidsdk.base.adapters.amazon.IAmazonBanner
import com.velsavio.madsandroidsdk.base.adapters.amazon.IAmazonBaseAd

class IronSourceAmazonManager : AAmazonManager() {
    override fun getAmazonBannerAd(amazonAdUnitId: String): IAmazonBanner? = null
    override fun getAmazonInterstitialAd(amazonAdUnitId: String): IAmazonBaseAd? = null
    override fun getAmazonRewardedVideoAd(amazonAdUnitId: String): IAmazonBaseAd? = null

    override fun initialize(
        context: Context,
        amazonKey: String,
        debugLogs: Boolean,
        testMode: Boolean,
    ) {
        // Registration with the key runs before the static settings below.
        AdRegistration.getInstance(amazonKey, context)
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        // The custom policy goes with the explicit MRAID version list set just above.
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        AdRegistration.enableLogging(debugLogs)
        AdRegistration.enableTesting(testMode)
    }
}
