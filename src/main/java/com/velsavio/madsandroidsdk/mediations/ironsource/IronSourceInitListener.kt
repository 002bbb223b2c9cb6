/*
 * Forwards the outcome of LevelPlay initialization to IronSourceMediationManager. On success it
 * calls mediationInitializationSuccess and ignores the returned configuration. On failure it
 * reports a MediationInitializationFailure reason along with the LevelPlay error message.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.base.listener.FailureReason
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener

internal class IronSourceInitListener : LevelPlayInitListener {

    override fun onInitSuccess(configuration: LevelPlayConfiguration) {
        IronSourceMediationManager.mediationInitializationSuccess()
    }

    override fun onInitFailed(error: LevelPlayInitError) {
        IronSourceMediationManager.mediationInitializationFailure(
            FailureReason.MediationInitializationFailure,
            error.errorMessage
        )
    }
}
