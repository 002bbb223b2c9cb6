/*
 * Pushes child-directed privacy flags into LevelPlay metadata and logs each key it sets. The
 * is_child_directed flag is always written. The remaining keys are applied only for child-directed
 * traffic, and which metadata keys are chosen depends on whether the policy is GDPR.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicy
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicyGDPR
import com.velsavio.madsandroidsdk.utils.MediationUtils
import com.velsavio.oneringandroid.logger.LogLevel
import com.unity3d.mediation.LevelPlay

/**
 * Responsible for applying [DataProtectionPolicy] settings to the IronSource SDK.
 */
object IronSourcePrivacyConfigurator {
    fun applyChildPrivacyPolicy(
        childDirected: Boolean,
        dataProtection: DataProtectionPolicy,
    ) {
        LevelPlay.setMetaData("is_child_directed", childDirected.toString())
        MediationUtils.log(LogLevel.DEBUG, "MAds SDK - IronSource - Setting Metadata - Key: is_child_directed - Value:  $childDirected")
        // With childDirected false, only is_child_directed is written, and keys set by an earlier
        // call are not cleared here.
        if (childDirected) {
            LevelPlay.setMetaData("is_deviceid_optout", "true")
            MediationUtils.log(LogLevel.DEBUG, "MAds SDK - IronSource - Setting Metadata - Key: is_deviceid_optout - Value:  true")
            // The family self-certification key is sent only when the policy enables it.
            if (dataProtection.ironSourceGoogleFamilySDKEnabled) {
                LevelPlay.setMetaData("Google_Family_Self_Certified_SDKS", "true")
                MediationUtils.log(LogLevel.DEBUG, "MAds SDK - IronSource - Setting Metadata - Key: Google_Family_Self_Certified_SDKS - Value:  true")
            }
            // Keys tagged ALL are always included; a GDPR policy adds the GDPR keys, and any other
            // policy adds the COPPA keys instead.
            val keys = if (dataProtection is DataProtectionPolicyGDPR) {
                MetaDataKey.keys.filter { it.audience == MetadataAudience.ALL || it.audience == MetadataAudience.GDPR }
            } else {
                MetaDataKey.keys.filter { it.audience == MetadataAudience.ALL || it.audience == MetadataAudience.COPPA }
            }
            keys.forEach {
                LevelPlay.setMetaData(it.key, it.value)
                MediationUtils.log(LogLevel.DEBUG, "MAds SDK - IronSource - Setting Metadata - Key: ${it.key} - Value:  ${it.value}")
            }
        }
        MediationUtils.log(LogLevel.DEBUG, "MAds SDK - IronSource - Children Privacy Protection Policy - Enabled: $childDirected")
    }
}
