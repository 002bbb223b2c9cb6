package com.unity3d.mediation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.unity3d.mediation.segment.LevelPlaySegment

/**
 * Stand-in for the LevelPlay SDK (an ad service, not rebuilt here). Init answers on the main
 * thread: it succeeds for an app key that is not blank and fails otherwise. Each call that sets
 * something writes one log line under the tag LevelPlay, so a run can read what reached the SDK.
 */
object LevelPlay {
    internal var isInitialized = false
        private set

    private val impressionDataListeners = linkedSetOf<LevelPlayImpressionDataListener>()

    fun init(context: Context, initRequest: LevelPlayInitRequest, listener: LevelPlayInitListener) {
        log("init appKey=${initRequest.appKey} userId=${initRequest.userId}")
        post {
            if (initRequest.appKey.isBlank()) {
                listener.onInitFailed(LevelPlayInitError("Init failed - invalid app key"))
            } else {
                isInitialized = true
                listener.onInitSuccess(LevelPlayConfiguration())
            }
        }
    }

    fun addImpressionDataListener(listener: LevelPlayImpressionDataListener) {
        log("addImpressionDataListener")
        impressionDataListeners.add(listener)
    }

    fun setMetaData(key: String, value: String) {
        log("setMetaData $key=$value")
    }

    fun setMetaData(key: String, values: List<String>) {
        log("setMetaData $key=$values")
    }

    fun setConsent(consent: Boolean) {
        log("setConsent $consent")
    }

    fun setAdaptersDebug(enabled: Boolean) {
        log("setAdaptersDebug $enabled")
    }

    fun setDynamicUserId(dynamicUserId: String) {
        log("setDynamicUserId $dynamicUserId")
    }

    fun setSegment(segment: LevelPlaySegment) {
        log("setSegment $segment")
    }

    fun launchTestSuite(context: Context) {
        log("launchTestSuite")
    }

    internal fun log(message: String) {
        Log.d("LevelPlay", message)
    }

    internal fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    /**
     * Hands an impression of a shown ad to every impression listener.
     */
    internal fun reportImpression(impressionData: LevelPlayImpressionData) {
        impressionDataListeners.forEach { it.onImpressionSuccess(impressionData) }
    }
}
