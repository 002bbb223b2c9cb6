package com.velsavio.madsandroidsdk.utils

import android.content.Context
import android.util.Log
import com.velsavio.oneringandroid.logger.LogLevel

object MediationUtils {
    private const val TAG = "MAds"

    /**
     * The application context, kept when a mediation is initialized.
     */
    var context: Context? = null

    fun log(level: LogLevel, message: String) {
        when (level) {
            LogLevel.DEBUG -> Log.d(TAG, message)
            LogLevel.ERROR -> Log.e(TAG, message)
        }
    }

    /**
     * An impression that no ad could be found for is logged, since its revenue reaches no caller.
     */
    fun reportImpressionRegisteredLost() {
        log(LogLevel.ERROR, "MAds SDK - Impression registered lost - no ad matches it")
    }
}
