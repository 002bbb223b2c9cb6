package com.velsavio.madsandroidsdk.base.adapters.amazon

import android.content.Context
import com.velsavio.madsandroidsdk.mediation.Mediation
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel

/**
 * Root of a mediation's Amazon manager, which starts Amazon and may supply Amazon ads.
 */
abstract class AAmazonManager {
    abstract fun getAmazonBannerAd(amazonAdUnitId: String): IAmazonBanner?

    abstract fun getAmazonInterstitialAd(amazonAdUnitId: String): IAmazonBaseAd?

    abstract fun getAmazonRewardedVideoAd(amazonAdUnitId: String): IAmazonBaseAd?

    abstract fun initialize(context: Context, amazonKey: String, debugLogs: Boolean, testMode: Boolean)

    companion object {
        /**
         * Creates the named manager class by reflection. Null when it is not in the app.
         */
        fun getAmazonManager(mediation: Mediation, className: String): AAmazonManager? {
            return try {
                Class.forName(className).getDeclaredConstructor().newInstance() as AAmazonManager
            } catch (e: ReflectiveOperationException) {
                MediationUtils.log(LogLevel.ERROR, "MAds SDK - $mediation - Amazon manager not found - $className")
                null
            }
        }
    }
}
