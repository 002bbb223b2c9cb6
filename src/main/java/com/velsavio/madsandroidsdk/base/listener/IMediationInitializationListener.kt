package com.velsavio.madsandroidsdk.base.listener

/**
 * The caller's callbacks for the mediation's initialization.
 */
interface IMediationInitializationListener {
    fun onInitializationSuccess()

    fun onInitializationFailure(reason: FailureReason, message: String)
}
