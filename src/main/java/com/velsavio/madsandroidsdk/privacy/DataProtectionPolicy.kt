package com.velsavio.madsandroidsdk.privacy

/**
 * A plain policy, and the root of the policies for each privacy law. With
 * ironSourceGoogleFamilySDKEnabled, child-directed apps are flagged as using Google Families
 * self-certified SDKs.
 */
open class DataProtectionPolicy(val ironSourceGoogleFamilySDKEnabled: Boolean = false)
