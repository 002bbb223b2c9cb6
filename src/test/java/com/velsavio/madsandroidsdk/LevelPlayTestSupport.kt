/*
 * Lets each test hold the adapter's manager and one listener that records every callback as a
 * string, in arrival order, so tests compare whole event lists. Initialization, loads, shows and
 * destroys are launched on the main dispatcher, so a test calls idle after each such step before
 * it asserts; initialize does this itself.
 */
package com.velsavio.madsandroidsdk

import android.os.Looper
import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.Reward
import com.velsavio.madsandroidsdk.base.listener.FailureReason
import com.velsavio.madsandroidsdk.base.listener.IMediationAdBannerEventListener
import com.velsavio.madsandroidsdk.base.listener.IMediationAdRewardedVideoEventListener
import com.velsavio.madsandroidsdk.base.listener.IMediationInitializationListener
import com.velsavio.madsandroidsdk.base.manager.AMediationManager
import com.velsavio.madsandroidsdk.mediation.Mediation
import com.velsavio.madsandroidsdk.parameters.MediationInitParameters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Reaches the adapter as a caller does, and records what reaches the caller's listener.
 */
abstract class LevelPlayTestSupport {
    /**
     * getMediationManager returns the adapter's single INSTANCE, so every test shares this manager
     * and its state. The !! stops setup at once if the adapter class cannot be found.
     */
    val manager: AMediationManager = AMediationManager.getMediationManager(Mediation.IronSource)!!
    val listener = RecordingListener()

    fun initialize(parameters: MediationInitParameters = MediationInitParameters("app-key")) {
        manager.initialize(RuntimeEnvironment.getApplication(), parameters, listener)
        // Without idling, the launched initialization would not have run, and the listener would
        // not yet have heard success or failure.
        idle()
    }

    /**
     * Runs every task queued on Robolectric's main looper, where the coroutines from launchOnMain
     * are dispatched.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns only the message text of each entry logged under the tag, in order, which tests
     * compare as lists.
     */
    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }

    /**
     * One instance serves initialization and every ad format, so all callbacks from a test land in
     * the same list.
     */
    class RecordingListener :
        IMediationInitializationListener,
        IMediationAdBannerEventListener,
        IMediationAdRewardedVideoEventListener {
        /**
         * Each entry carries only the fields that the tests compare, such as the network name, ad
         * unit name, currency, revenue and reward.
         */
        val events = mutableListOf<String>()

        override fun onInitializationSuccess() {
            events += "init success"
        }

        override fun onInitializationFailure(reason: FailureReason, message: String) {
            events += "init failure $reason $message"
        }

        override fun onAdLoaded(adInfo: MediationAdInfo) {
            events += "loaded ${adInfo.networkName} ${adInfo.mediationAdUnitName}"
        }

        override fun onAdLoadFailed(adInfo: MediationAdInfo, error: String) {
            events += "load failed $error"
        }

        override fun onAdShown(adInfo: MediationAdInfo) {
            events += "shown"
        }

        override fun onAdShowFailed(adInfo: MediationAdInfo, error: String, entryPointId: String?) {
            events += "show failed$error $entryPointId"
        }

        override fun onAdClicked(adInfo: MediationAdInfo) {
            events += "clicked"
        }

        override fun onAdDismissed(adInfo: MediationAdInfo) {
            events += "dismissed"
        }

        override fun onAdImpressionRegistered(adInfo: MediationAdInfo, adRevenueCurrency: String, adRevenueValue: Double) {
            events += "impression ${adInfo.networkName} $adRevenueCurrency $adRevenueValue"
        }

        override fun onAdExpanded(adInfo: MediationAdInfo) {
            events += "expanded"
        }

        override fun onAdCollapsed(adInfo: MediationAdInfo) {
            events += "collapsed"
        }

        override fun onAdRewarded(adInfo: MediationAdInfo, reward: Reward) {
            events += "rewarded ${reward.name} ${reward.amount}"
        }
    }
}
