/*
 * Adapts the shared AMediationManager contract to the LevelPlay SDK. It builds ad objects for each
 * format, initializes LevelPlay (optionally after an Amazon manager) and pushes privacy, content
 * rating, segment, user and debug settings into LevelPlay. Every ad created through the four
 * factory methods is recorded in listenersByAdUnitId. The single impressionDataListener,
 * registered during initMediation, routes each LevelPlay impression back to one of those ads. It
 * reads the map only when an impression arrives, so it sees ads registered at any time before
 * that.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import android.content.Context
import com.velsavio.madsandroidsdk.base.adapters.amazon.AAmazonManager
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdBanner
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdInterstitial
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdMREC
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdRewardedVideo
import com.velsavio.madsandroidsdk.base.listener.IMediationAdBannerEventListener
import com.velsavio.madsandroidsdk.base.listener.IMediationAdEventListener
import com.velsavio.madsandroidsdk.base.listener.IMediationAdRewardedVideoEventListener
import com.velsavio.madsandroidsdk.base.manager.AMediationManager
import com.velsavio.madsandroidsdk.config.Configs
import com.velsavio.madsandroidsdk.mediation.Mediation
import com.velsavio.madsandroidsdk.parameters.ContentRating
import com.velsavio.madsandroidsdk.parameters.MediationInitParameters
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicy
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicyDoNotSell
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicyGDPR
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayInitRequest
import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.unity3d.mediation.segment.LevelPlaySegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object IronSourceMediationManager : AMediationManager() {

    override val version = "5.0.0.0"

    override val mediation = Mediation.IronSource

    /**
     * Set only when initMediation finds a non-empty Amazon key and AAmazonManager.getAmazonManager
     * returns a manager for the named class; it stays null otherwise.
     */
    internal var amazonManager : AAmazonManager? = null
        private set

    /**
     * Keyed by ad unit id. Creating a second ad for the same id replaces the earlier entry, so
     * only the latest ad receives impressions routed by that id.
     */
    private val listenersByAdUnitId = mutableMapOf<String, ImpressionDataListener>()

    /**
     * Routes an impression first by its mediation ad unit id. If that finds nothing, it falls back
     * to the first registered listener whose adapterName equals the impression's ad format in
     * lower case; for example, a format of "Banner" matches an adapterName of "banner". When
     * neither lookup matches, the impression is reported as lost.
     */
    private val impressionDataListener = LevelPlayImpressionDataListener { impressionData ->
        val listener = impressionData.mediationAdUnitId?.let { listenersByAdUnitId[it] }

        if (listener != null) {
            listener.onImpressionData(impressionData)
            return@LevelPlayImpressionDataListener
        }

        impressionData.adFormat?.let { adFormat ->
            listenersByAdUnitId.values.find { adFormat.lowercase() == it.adapterName }?.let { adapterListener ->
                adapterListener.onImpressionData(impressionData)
                return@LevelPlayImpressionDataListener
            }
        }

        MediationUtils.reportImpressionRegisteredLost()
    }

    override fun createMediationBannerAd(
        adUnitId: String,
        adEventListener: IMediationAdBannerEventListener
    ): IMediationAdBanner {
        // Each factory registers the new ad as an impression listener under its ad unit id before
        // returning it.
        return IronSourceBannerAd(adUnitId, adEventListener).also {
            listenersByAdUnitId[adUnitId] = it
        }
    }

    override fun createMediationInterstitialAd(
        adUnitId: String,
        adEventListener: IMediationAdEventListener
    ): IMediationAdInterstitial {
        return IronSourceInterstitialAd(adUnitId, adEventListener).also {
            listenersByAdUnitId[adUnitId] = it
        }
    }

    override fun createMediationMRECAd(
        adUnitId: String,
        adEventListener: IMediationAdBannerEventListener
    ): IMediationAdMREC {
        return IronSourceMrecAd(adUnitId, adEventListener).also {
            listenersByAdUnitId[adUnitId] = it
        }
    }

    override fun createMediationRewardedVideoAd(
        adUnitId: String,
        adEventListener: IMediationAdRewardedVideoEventListener
    ): IMediationAdRewardedVideo {
        return IronSourceRewardedVideoAd(adUnitId, adEventListener).also {
            listenersByAdUnitId[adUnitId] = it
        }
    }

    override fun getMediationTestDeviceId(initParameters: MediationInitParameters): String = ""

    override suspend fun initMediation(
        context: Context,
        parameters: MediationInitParameters
    ) {
        // A null key skips Amazon entirely and an empty key is only logged. A non-empty key
        // obtains the Amazon manager by class name and initializes it before LevelPlay; if no
        // manager is returned, Amazon is skipped without a log.
        val amazonKey = Configs.getAmazonMediationKey(mediation)
        if (amazonKey != null) {
            if (amazonKey.isEmpty()) {
                MediationUtils.log(
                    LogLevel.DEBUG,
                    "MAds SDK - IronSource - Amazon - Invalid Amazon Key - AmazonKey: $amazonKey"
                )
            } else {
                val manager = AAmazonManager.getAmazonManager(
                    mediation,
                    "com.velsavio.madsandroidsdk.mediations.ironsource.amazon.IronSourceAmazonManager"
                )
                if (manager != null) {
                    amazonManager = manager
                    MediationUtils.log(
                        LogLevel.DEBUG,
                        "MAds SDK - IronSource - Initializing Amazon SDK - Amazon Key: $amazonKey"
                    )
                    manager.initialize(
                        context,
                        amazonKey,
                        parameters.isDebugLogsEnabled,
                        parameters.isTestModeEnabled
                    )
                }
            }
        }

        // The impression listener is added before LevelPlay.init is called. A null userId is
        // passed to the builder as an empty string.
        LevelPlay.addImpressionDataListener(impressionDataListener)

        val requestBuilder = LevelPlayInitRequest.Builder(parameters.mediationKey)
            .withUserId(userId.orEmpty())

        LevelPlay.init(context, requestBuilder.build(), IronSourceInitListener())
    }

    override fun setMediationChildrenOnlinePrivacyProtection(childrenOnlineProtection: Boolean) {
        IronSourcePrivacyConfigurator.applyChildPrivacyPolicy(
            childrenOnlineProtection,
            dataProtectionPolicy
        )
    }

    override fun setMediationContentRating(contentRating: ContentRating) {
        // Skipped while childrenOnlineProtectionPolicy is true, so no content rating metadata is
        // sent while child protection is on.
        if (childrenOnlineProtectionPolicy == true) return

        MediationUtils.log(
            LogLevel.DEBUG,
            "MAds SDK - IronSource - Setting Content Rating - ContentRating: ${contentRating.name} - Description: ${contentRating.description}"
        )
        // Each ContentRating maps to a fixed string stored under the ADMOB_CONTENT_RATING metadata
        // key. The when is used as a value, so it must cover every ContentRating, and a new rating
        // will not compile here until it is mapped.
        LevelPlay.setMetaData(
            MetaDataKey.ADMOB_CONTENT_RATING.key,
            when (contentRating) {
                ContentRating.G -> "MAX_AD_CONTENT_RATING_G"
                ContentRating.PG -> "MAX_AD_CONTENT_RATING_PG"
                ContentRating.T -> "MAX_AD_CONTENT_RATING_T"
                ContentRating.MA -> "MAX_AD_CONTENT_RATING_MA"
            }
        )
    }

    override fun setMediationDataProtectionPolicy(dataProtection: DataProtectionPolicy) {
        // GDPR maps to LevelPlay consent, and do-not-sell maps to a "do_not_sell" metadata string
        // such as "true". Any other policy type is ignored.
        when (dataProtection) {
            is DataProtectionPolicyGDPR -> {
                LevelPlay.setConsent(dataProtection.optIn)
            }
            is DataProtectionPolicyDoNotSell -> {
                LevelPlay.setMetaData("do_not_sell", dataProtection.optOut.toString())
            }
        }
    }

    override fun setMediationLoggingDebug(enabled: Boolean) {
        LevelPlay.setAdaptersDebug(enabled)
    }

    override fun setMediationSegments(segmentName: String, segments: Map<String, String>) {
        // Returns early only when both the name and the map are empty; otherwise either part can
        // be set on its own.
        if (segmentName.isEmpty() && segments.isEmpty()) return

        MediationUtils.log(
            LogLevel.DEBUG,
            "MAds SDK - IronSource - Setting Segments - Name: $segmentName - Segments: $segments"
        )

        val levelPlaySegment = LevelPlaySegment()
        if (segmentName.isNotEmpty()) {
            levelPlaySegment.setSegmentName(segmentName)
        }
        if (segments.isNotEmpty()) {
            // Only the first five entries, in the map's iteration order, become custom segment
            // values. For example, with seven entries the last two are dropped.
            segments.entries.take(5).forEach {
                levelPlaySegment.setCustom(it.key, it.value)
            }
        }
        LevelPlay.setSegment(levelPlaySegment)
    }

    override fun setMediationTestMode(deviceId: String) {
        LevelPlay.setMetaData("is_test_suite", "enable")
        MediationUtils.log(LogLevel.DEBUG, "MAds SDK - IronSource - Enabling Test Mode and Test Suite")
    }

    override fun setMediationUserId(userId: String) {
        // Unlike the userId read during initMediation, this sends the id to LevelPlay at runtime
        // through setDynamicUserId.
        LevelPlay.setDynamicUserId(userId)
    }

    override fun showMediationDebugger() {
        // The test suite launch runs in a new scope on the main dispatcher, and
        // coroutineExceptionHandler receives any exception it throws.
        CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch {
            IronSourceTestSuiteLauncher.launch()
        }
    }

    override fun validateMediationInitParameters(initParameters: MediationInitParameters): Boolean {
        // Only a non-empty mediationKey is checked. It is the key later passed to
        // LevelPlayInitRequest.Builder.
        return initParameters.mediationKey.isNotEmpty()
    }
}
