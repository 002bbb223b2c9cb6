package com.amazon.device.ads

import android.content.Context
import android.util.Log

/**
 * Stand-in for Amazon APS's registration (an ad service, not rebuilt here). Each call writes one
 * log line under the tag AdRegistration, so a run can read what reached it.
 */
object AdRegistration {
    fun getInstance(appKey: String, context: Context) = log("getInstance $appKey")

    fun setMRAIDSupportedVersions(versions: Array<String>) = log("setMRAIDSupportedVersions ${versions.joinToString()}")

    fun setMRAIDPolicy(policy: MRAIDPolicy) = log("setMRAIDPolicy $policy")

    fun enableLogging(enabled: Boolean) = log("enableLogging $enabled")

    fun enableTesting(enabled: Boolean) = log("enableTesting $enabled")

    private fun log(message: String) {
        Log.d("AdRegistration", message)
    }
}
