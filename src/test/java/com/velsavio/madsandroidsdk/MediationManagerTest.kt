/*
 * Checks what the mediation manager forwards to the LevelPlay and Amazon stubs by comparing, in
 * order, the log lines those stubs write under their tags and the events the test listener
 * records. Each test sets manager properties or calls initialize, then compares whole lists, so a
 * change in the order of the manager's calls fails the test. The stubs answer init and other
 * posted work on the main looper, so some results only show up once that looper has run.
 */
package com.velsavio.madsandroidsdk

import com.velsavio.madsandroidsdk.config.Configs
import com.velsavio.madsandroidsdk.mediation.Mediation
import com.velsavio.madsandroidsdk.parameters.ContentRating
import com.velsavio.madsandroidsdk.parameters.MediationInitParameters
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicy
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicyDoNotSell
import com.velsavio.madsandroidsdk.privacy.DataProtectionPolicyGDPR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MediationManagerTest : LevelPlayTestSupport() {

    @Test
    fun initializeAppliesDebugAndTestModeThenInitializesLevelPlay() {
        // The user id is set before init, so it reaches LevelPlay twice: once as a dynamic user id
        // at the start, and again inside the init request at the end.
        manager.userId = "user-1"
        initialize(MediationInitParameters("app-key", isDebugLogsEnabled = true, isTestModeEnabled = true))

        assertEquals(
            listOf(
                "setDynamicUserId user-1",
                "setAdaptersDebug true",
                "setMetaData is_test_suite=enable",
                "addImpressionDataListener",
                "init appKey=app-key userId=user-1",
            ),
            logs("LevelPlay")
        )
        // The stub LevelPlay init succeeds for any key that is not blank and reports this through
        // a callback posted to the main looper.
        assertEquals(listOf("init success"), listener.events)
    }

    @Test
    fun initializeRefusesAnEmptyKeyAndReportsALevelPlayFailure() {
        // An empty key is rejected before LevelPlay is reached, so no LevelPlay line is logged and
        // the first event is "Invalid mediation init parameters".
        initialize(MediationInitParameters(""))
        assertEquals(listOf<String>(), logs("LevelPlay"))

        // A key of one space passes the manager's check but fails in the stub, which rejects blank
        // keys, and this gives the second failure event.
        initialize(MediationInitParameters(" "))
        assertEquals(
            listOf(
                "init failure MediationInitializationFailure Invalid mediation init parameters",
                "init failure MediationInitializationFailure Init failed - invalid app key",
            ),
            listener.events
        )
    }

    @Test
    fun amazonKeyStartsAmazon() {
        // Configs holds this key outside the test, so it is reset to null right after init.
        Configs.setAmazonMediationKey(Mediation.IronSource, "amazon-key")
        initialize(MediationInitParameters("app-key", isDebugLogsEnabled = true))
        Configs.setAmazonMediationKey(Mediation.IronSource, null)

        // enableLogging follows isDebugLogsEnabled = true, and enableTesting stays false because
        // test mode was not switched on.
        assertEquals(
            listOf(
                "getInstance amazon-key",
                "setMRAIDSupportedVersions 1.0, 2.0, 3.0",
                "setMRAIDPolicy CUSTOM",
                "enableLogging true",
                "enableTesting false",
            ),
            logs("AdRegistration")
        )
    }

    @Test
    fun emptyAmazonKeyIsOnlyLoggedAndNoKeyStartsNothing() {
        Configs.setAmazonMediationKey(Mediation.IronSource, "")
        initialize()
        Configs.setAmazonMediationKey(Mediation.IronSource, null)
        initialize()

        assertEquals(listOf<String>(), logs("AdRegistration"))
        // An empty Amazon key logs "Invalid Amazon Key" once under MAds, and a null key logs
        // nothing; in neither case is AdRegistration called.
        assertEquals(1, logs("MAds").count { it.contains("Invalid Amazon Key") })
    }

    @Test
    fun privacySettingsReachLevelPlay() {
        manager.dataProtectionPolicy = DataProtectionPolicyGDPR(optIn = true)
        manager.dataProtectionPolicy = DataProtectionPolicyDoNotSell(optOut = true)
        manager.childrenOnlineProtectionPolicy = false
        // With child protection off, rating T is forwarded as MAX_AD_CONTENT_RATING_T.
        manager.setMediationContentRating(ContentRating.T)

        assertEquals(
            listOf(
                "setConsent true",
                "setMetaData do_not_sell=true",
                "setMetaData is_child_directed=false",
                "setMetaData AdMob_MaxContentRating=MAX_AD_CONTENT_RATING_T",
            ),
            logs("LevelPlay")
        )
    }

    @Test
    fun childProtectionSetsTheKeysOfThePolicyAndSkipsContentRating() {
        manager.dataProtectionPolicy = DataProtectionPolicyGDPR(optIn = false, ironSourceGoogleFamilySDKEnabled = true)
        // Clearing the log drops the lines from setting the GDPR policy, so only the
        // child-protection lines are compared.
        ShadowLog.clear()
        manager.childrenOnlineProtectionPolicy = true
        // The MA rating produces no line of its own; under child protection the only rating sent
        // is G.
        manager.setMediationContentRating(ContentRating.MA)
        assertEquals(
            listOf(
                "setMetaData is_child_directed=true",
                "setMetaData is_deviceid_optout=true",
                "setMetaData Google_Family_Self_Certified_SDKS=true",
                "setMetaData AdMob_MaxContentRating=MAX_AD_CONTENT_RATING_G",
                "setMetaData AdMob_TFUA=true",
                "setMetaData AppLovin_AgeRestrictedUser=true",
                "setMetaData Meta_Mixed_Audience=true",
            ),
            logs("LevelPlay")
        )

        // With the default policy instead of GDPR with the family-SDK flag, AdMob_TFCD and the
        // UnityAds and Vungle coppa keys are sent in place of Google_Family_Self_Certified_SDKS
        // and AdMob_TFUA.
        manager.dataProtectionPolicy = DataProtectionPolicy()
        ShadowLog.clear()
        manager.childrenOnlineProtectionPolicy = true
        assertEquals(
            listOf(
                "setMetaData is_child_directed=true",
                "setMetaData is_deviceid_optout=true",
                "setMetaData AdMob_MaxContentRating=MAX_AD_CONTENT_RATING_G",
                "setMetaData AdMob_TFCD=true",
                "setMetaData AppLovin_AgeRestrictedUser=true",
                "setMetaData Meta_Mixed_Audience=true",
                "setMetaData UnityAds_coppa=true",
                "setMetaData Vungle_coppa=true",
            ),
            logs("LevelPlay")
        )
        manager.childrenOnlineProtectionPolicy = false
    }

    @Test
    fun targetingAndDebuggingReachLevelPlay() {
        initialize()
        ShadowLog.clear()
        manager.userId = "user-2"
        manager.setMediationSegments("whales", mapOf("level" to "12"))
        // An empty test-mode argument still sends is_test_suite=enable.
        manager.setMediationTestMode("")
        manager.setMediationLoggingDebug(false)
        manager.showMediationDebugger()
        // The test suite is only launched once the main looper runs, so it is missing before
        // idle().
        assertTrue("launchTestSuite" !in logs("LevelPlay"))
        idle()

        assertEquals(
            listOf(
                "setDynamicUserId user-2",
                "setSegment name=whales custom={level=12}",
                "setMetaData is_test_suite=enable",
                "setAdaptersDebug false",
                "launchTestSuite",
            ),
            logs("LevelPlay")
        )
    }

    @Test
    fun segmentsNeedANameOrCustomValuesAndKeepFiveValues() {
        val seven = (1..7).associate { "k$it" to "v$it" }
        // An empty name with no custom values sends no segment.
        manager.setMediationSegments("", emptyMap())
        // An empty name leaves the segment name null, and of the seven custom values only k1 to k5
        // are kept.
        manager.setMediationSegments("", seven)
        // A name alone is enough to send a segment, even with no custom values.
        manager.setMediationSegments("whales", emptyMap())

        assertEquals(
            listOf(
                "setSegment name=null custom={k1=v1, k2=v2, k3=v3, k4=v4, k5=v5}",
                "setSegment name=whales custom={}",
            ),
            logs("LevelPlay")
        )
    }
}
