package com.velsavio.madsandroidsdk.parameters

/**
 * What a mediation is initialized with: its app key and the debug logging and test mode flags.
 */
data class MediationInitParameters(
    val mediationKey: String,
    val isDebugLogsEnabled: Boolean = false,
    val isTestModeEnabled: Boolean = false,
)
