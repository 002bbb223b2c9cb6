/*
 * Drives each ad format through the IronSource adapter as a caller would, and checks two records.
 * One is the ordered events the recording listener heard. The other is the messages LevelPlay logs
 * under its own tag, which show what the adapter asked of it. Each step that launches work is
 * followed by idle, since that work runs only when the main looper is drained.
 */
package com.velsavio.madsandroidsdk

import android.app.Activity
import android.util.Size
import android.view.ViewGroup
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.impression.LevelPlayImpressionData
import com.velsavio.madsandroidsdk.parameters.AAdLoadParameters
import com.velsavio.madsandroidsdk.parameters.AdShowParameters
import com.velsavio.madsandroidsdk.parameters.BannerLoadParameters
import com.velsavio.madsandroidsdk.utils.BannerSizeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The 400dp-wide screen keeps the smallest width below 600dp, so banners default to BANNER; the
 * asserted sizes show that dp and pixels are equal at this density.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h700dp")
class MediationAdsTest : LevelPlayTestSupport() {
    /**
     * FIXED ignores the adaptive width and uses the format's default size, so the expected sizes
     * do not depend on the screen width.
     */
    private val fixed = BannerLoadParameters(BannerSizeType.FIXED)
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        initialize()
        // Clears the initialization event and its logs, so each test asserts only on what it
        // causes itself.
        listener.events.clear()
        ShadowLog.clear()
        // setup() runs the activity up to visible, so its content view exists for banners to be
        // added to.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun content() = activity.requireViewById<ViewGroup>(android.R.id.content)

    @Test
    fun bannerLoadsIntoTheActivityAndReportsItsEvents() {
        val ad = manager.createMediationBannerAd("banner-unit", listener)
        ad.loadAd(activity, fixed)
        idle()
        // The loaded banner's view sits directly in the activity's content view, where
        // addViewToActivity places it.
        assertSame(content(), ad.bannerView!!.parent)
        ad.bannerView!!.performClick()
        ad.stopAutoRefresh()
        ad.startAutoRefresh()
        // BANNER is 320x50 dp, which at this density is 320x50 pixels.
        assertEquals(Size(320, 50), ad.getCalculatedBannerSizeInPixels(activity, fixed))
        ad.destroyBannerAd()

        // Destroying drops the view. None of the calls after the click adds a listener event;
        // pausing, resuming and destroying appear only in LevelPlay's log.
        assertNull(ad.bannerView)
        assertEquals(
            listOf("loaded ironSource banner-unit", "shown", "impression ironSource USD 0.0", "clicked"),
            listener.events
        )
        assertEquals(
            listOf(
                "bannerAdView banner-unit size=320x50",
                "loadAd banner-unit",
                "pauseAutoRefresh banner-unit",
                "resumeAutoRefresh banner-unit",
                "destroy banner-unit",
            ),
            logs("LevelPlay")
        )
    }

    @Test
    fun mrecLoadsAtTheMrecSize() {
        val ad = manager.createMediationMRECAd("mrec-unit", listener)
        ad.loadAd(activity, fixed)
        idle()

        // The MREC format selects the 300x250 default whatever the screen width.
        assertEquals("bannerAdView mrec-unit size=300x250", logs("LevelPlay").first())
        assertEquals(listOf("loaded ironSource mrec-unit", "shown", "impression ironSource USD 0.0"), listener.events)
    }

    @Test
    fun bannerSizeIsClampedOrFixedByScreen() {
        val ad = manager.createMediationBannerAd("banner-unit", listener)
        fun adaptive(width: Float) = ad.getCalculatedBannerSizeInPixels(activity, BannerLoadParameters(BannerSizeType.ADAPTIVE, width))
        // Adaptive widths on this 400px screen work as follows: 500 is cut to the screen's 400,
        // 200 is raised to 320, and 350 passes through. A width of 0 asks for no width, so the
        // full 400 is used. The height stays 50 in every case.
        assertEquals(Size(400, 50), adaptive(500f))
        assertEquals(Size(320, 50), adaptive(200f))
        assertEquals(Size(350, 50), adaptive(350f))
        assertEquals(Size(400, 50), adaptive(0f))

        // An 800dp smallest width reaches the 600dp threshold, so FIXED now yields LEADERBOARD,
        // 728x90.
        RuntimeEnvironment.setQualifiers("w800dp-h1280dp")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(Size(728, 90), ad.getCalculatedBannerSizeInPixels(activity, fixed))
    }

    @Test
    fun bannerIgnoresAnOngoingLoadAndAddsItsViewOnce() {
        val ad = manager.createMediationBannerAd("banner-unit", listener)
        val childCount = content().childCount
        ad.loadAd(activity, fixed)
        // The second load arrives while the first is still pending. It is ignored and logged once,
        // not reported to the listener as a load failure.
        ad.loadAd(activity, fixed)
        idle()
        // A load after the first has completed runs again and reports loaded, yet it reuses the
        // same view.
        ad.loadAd(activity, fixed)
        idle()

        // Only one view is added across both completed loads, since addViewToActivity skips a view
        // that already has a parent.
        assertEquals(childCount + 1, content().childCount)
        assertEquals(2, listener.events.count { it.startsWith("loaded") })
        assertFalse(listener.events.any { it.startsWith("load failed") })
        assertEquals(1, logs("MAds").count { it.startsWith("Banner - IronSource - Ignoring Load Failed") })
    }

    @Test
    fun interstitialLoadsShowsAndIsDestroyed() {
        val ad = manager.createMediationInterstitialAd("interstitial-unit", listener)
        ad.loadAd(activity, AAdLoadParameters())
        idle()
        // Loading an ad that is already ready adds no second loaded event, as the expected list
        // shows.
        ad.loadAd(activity, AAdLoadParameters())
        idle()
        assertTrue(ad.isAdReady())
        ad.showAd(activity, AdShowParameters("level_end"))
        idle()
        ad.loadAd(activity, AAdLoadParameters())
        idle()
        // The default empty entryPointId reaches LevelPlay as a null placement, as the log check
        // below confirms.
        ad.showAd(activity, AdShowParameters())
        idle()
        ad.loadAd(activity, AAdLoadParameters())
        idle()
        ad.destroyAd()
        idle()

        // After destroy, the ad that was loaded just before is no longer ready.
        assertFalse(ad.isAdReady())
        val shown = listOf("shown", "impression ironSource USD 0.0", "dismissed")
        assertEquals(
            listOf("loaded ironSource interstitial-unit") + shown + "loaded ironSource interstitial-unit" + shown +
                "loaded ironSource interstitial-unit",
            listener.events
        )
        assertTrue("showAd interstitial-unit placement=level_end" in logs("LevelPlay"))
        assertTrue("showAd interstitial-unit placement=null" in logs("LevelPlay"))
    }

    @Test
    fun interstitialShownBeforeLoadFailsAndIgnoresAnOngoingLoad() {
        val ad = manager.createMediationInterstitialAd("interstitial-unit", listener)
        // Showing before any load fails at once and carries the requested entryPointId back to the
        // listener.
        ad.showAd(activity, AdShowParameters("level_end"))
        idle()
        ad.loadAd(activity, AAdLoadParameters())
        // Two loads queued together produce one loaded event and no failure.
        ad.loadAd(activity, AAdLoadParameters())
        idle()

        assertEquals(
            listOf("show failed The ad is not ready to be displayed level_end", "loaded ironSource interstitial-unit"),
            listener.events
        )
    }

    @Test
    fun rewardedVideoRewardsAndSendsServerParams() {
        val ad = manager.createMediationRewardedVideoAd("rewarded-unit", listener)
        ad.loadAd(activity, AAdLoadParameters())
        idle()
        // Each show sets LevelPlay's rewarded server params metadata from rewardToken.
        ad.showAd(activity, AdShowParameters("bonus", mapOf("user" to "42")))
        idle()
        // A second show without a reload fails with LevelPlay's no-ads error, and the empty
        // entryPointId reaches the listener as null.
        ad.showAd(activity, AdShowParameters())
        idle()

        assertEquals(
            listOf(
                "loaded ironSource rewarded-unit",
                "shown",
                "impression ironSource USD 0.0",
                "rewarded reward 1",
                "dismissed",
                "show failed509 - No ads to show null",
            ),
            listener.events
        )
        val serverParams = logs("LevelPlay").filter { it.startsWith("setMetaData LevelPlay_Rewarded_Server_Params") }
        // The second show, which has no rewardToken, sets an empty list; it does not leave user=42
        // from the first show in place.
        assertEquals(listOf("=[user=42]", "=[]"), serverParams.map { it.substringAfter("Params") })
    }

    @Test
    fun impressionsAreRoutedByAdUnitThenByFormatElseLost() {
        manager.createMediationInterstitialAd("interstitial-unit", listener)
        // Impressions are delivered without idling. This one is matched by its ad unit id even
        // though its format names no known one, and its revenue of 1.5 is passed on in USD.
        LevelPlay.reportImpression(LevelPlayImpressionData("interstitial-unit", "name", "other", "netA", 1.5))
        // With no ad unit id, the format picks the interstitial, and a null revenue is reported as
        // 0.0.
        LevelPlay.reportImpression(LevelPlayImpressionData(null, "name", "INTERSTITIAL", "netB", null))
        // An unknown unit whose format has no created ad reaches no listener and is logged once as
        // lost.
        LevelPlay.reportImpression(LevelPlayImpressionData("unknown-unit", "name", "native", "netC", 2.0))

        assertEquals(listOf("impression netA USD 1.5", "impression netB USD 0.0"), listener.events)
        assertEquals(1, logs("MAds").count { it.contains("Impression registered lost") })
    }
}
