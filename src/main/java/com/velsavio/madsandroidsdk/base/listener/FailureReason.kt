package com.velsavio.madsandroidsdk.base.listener

/**
 * Why the mediation could not be initialized.
 */
enum class FailureReason {
    MediationInitializationFailure,
}
