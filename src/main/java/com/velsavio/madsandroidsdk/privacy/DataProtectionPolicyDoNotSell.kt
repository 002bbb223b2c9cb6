package com.velsavio.madsandroidsdk.privacy

/**
 * U.S. state privacy laws: optOut is the user's choice not to have their data sold.
 */
class DataProtectionPolicyDoNotSell(
    val optOut: Boolean,
    ironSourceGoogleFamilySDKEnabled: Boolean = false,
) : DataProtectionPolicy(ironSourceGoogleFamilySDKEnabled)
