package com.velsavio.madsandroidsdk.base.manager

import android.content.Context
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdBanner
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdInterstitial
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdMREC
import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdRewardedVideo
import com.velsavio.madsandroidsdk.base.listener.FailureReason
import com.velsavio.madsandroidsdk.base.listener.IMediationAdBannerEventListener
import com.velsavio.madsandroidsdk.base.listener.IMediationAdEventListener
import com.velsavio.madsandroidsdk.base.listener.IMediationAdRewardedVideoEventListener
import com.velsavio.madsandroidsdk.base.listener.IMediationInitializationListener
import com.velsavio.madsandroidsdk.mediation.Mediation
import com.velsavio.madsandroidsdk.parameters.ContentRating
import com.velsavio.madsandroidsdk.parameters.MediationInitParameters
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicy
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Root of each mediation's manager. A caller gets one with [getMediationManager], initializes it,
 * sets the privacy and targeting state and creates ads through it.
 */
abstract class AMediationManager {

    abstract val version: String

    abstract val mediation: Mediation

    private var initializationListener: IMediationInitializationListener? = null

    /**
     * Setting the user id also hands it on to the mediation.
     */
    var userId: String? = null
        set(value) {
            field = value
            value?.let { setMediationUserId(it) }
        }

    /**
     * Setting the policy also hands it on to the mediation. Until then a plain policy applies.
     */
    var dataProtectionPolicy: DataProtectionPolicy = DataProtectionPolicy()
        set(value) {
            field = value
            setMediationDataProtectionPolicy(value)
        }

    /**
     * Null until the caller sets it. Setting it also hands it on to the mediation.
     */
    var childrenOnlineProtectionPolicy: Boolean? = null
        set(value) {
            field = value
            value?.let { setMediationChildrenOnlinePrivacyProtection(it) }
        }

    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        MediationUtils.log(LogLevel.ERROR, "MAds SDK - $mediation - Error: ${throwable.message}")
    }

    /**
     * Validates the parameters, applies debug logging and test mode, then initializes the
     * mediation on the main thread. Invalid parameters reach the listener as a failure and start
     * nothing.
     */
    fun initialize(
        context: Context,
        parameters: MediationInitParameters,
        listener: IMediationInitializationListener,
    ) {
        MediationUtils.context = context.applicationContext
        initializationListener = listener
        if (!validateMediationInitParameters(parameters)) {
            mediationInitializationFailure(
                FailureReason.MediationInitializationFailure,
                "Invalid mediation init parameters"
            )
            return
        }
        setMediationLoggingDebug(parameters.isDebugLogsEnabled)
        if (parameters.isTestModeEnabled) {
            setMediationTestMode(getMediationTestDeviceId(parameters))
        }
        launchOnMain { initMediation(context, parameters) }
    }

    fun mediationInitializationSuccess() {
        MediationUtils.log(LogLevel.DEBUG, "MAds SDK - $mediation - Initialized")
        initializationListener?.onInitializationSuccess()
    }

    fun mediationInitializationFailure(reason: FailureReason, message: String) {
        MediationUtils.log(LogLevel.ERROR, "MAds SDK - $mediation - Initialization failed - $reason - $message")
        initializationListener?.onInitializationFailure(reason, message)
    }

    /**
     * Runs [block] on the main thread; its exceptions go to [coroutineExceptionHandler].
     */
    internal fun launchOnMain(block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.Main + coroutineExceptionHandler).launch { block() }
    }

    abstract fun createMediationBannerAd(adUnitId: String, adEventListener: IMediationAdBannerEventListener): IMediationAdBanner

    abstract fun createMediationInterstitialAd(adUnitId: String, adEventListener: IMediationAdEventListener): IMediationAdInterstitial

    abstract fun createMediationMRECAd(adUnitId: String, adEventListener: IMediationAdBannerEventListener): IMediationAdMREC

    abstract fun createMediationRewardedVideoAd(
        adUnitId: String,
        adEventListener: IMediationAdRewardedVideoEventListener
    ): IMediationAdRewardedVideo

    abstract fun getMediationTestDeviceId(initParameters: MediationInitParameters): String

    protected abstract suspend fun initMediation(context: Context, parameters: MediationInitParameters)

    protected abstract fun setMediationChildrenOnlinePrivacyProtection(childrenOnlineProtection: Boolean)

    abstract fun setMediationContentRating(contentRating: ContentRating)

    protected abstract fun setMediationDataProtectionPolicy(dataProtection: DataProtectionPolicy)

    abstract fun setMediationLoggingDebug(enabled: Boolean)

    abstract fun setMediationSegments(segmentName: String, segments: Map<String, String>)

    abstract fun setMediationTestMode(deviceId: String)

    protected abstract fun setMediationUserId(userId: String)

    abstract fun showMediationDebugger()

    abstract fun validateMediationInitParameters(initParameters: MediationInitParameters): Boolean

    companion object {
        /**
         * Loads the mediation's manager object by its class name, as the SDK reaches adapter code.
         * Null when the adapter is not in the app.
         */
        fun getMediationManager(mediation: Mediation): AMediationManager? {
            val className = when (mediation) {
                Mediation.IronSource -> "com.velsavio.madsandroidsdk.mediations.ironsource.IronSourceMediationManager"
            }
            return try {
                Class.forName(className).getField("INSTANCE").get(null) as AMediationManager
            } catch (e: ReflectiveOperationException) {
                MediationUtils.log(LogLevel.ERROR, "MAds SDK - $mediation - Mediation manager not found - $className")
                null
            }
        }
    }
}
