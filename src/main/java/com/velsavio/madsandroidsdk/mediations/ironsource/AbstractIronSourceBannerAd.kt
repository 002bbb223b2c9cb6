/*
 * Shared LevelPlay banner logic for the banner and MREC classes. It resolves an ad size from the
 * load parameters, lazily creates one LevelPlayBannerAdView per instance, attaches it to the
 * activity and starts a load. View callbacks go to an IronSourceBannerAdListener bound to this
 * object, and impression data becomes a USD revenue event. destroyBannerAd detaches the listener
 * and clears the view, so the next load builds a fresh one.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import android.app.Activity
import android.util.Size
import android.view.View
import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.interfaces.ABaseMediationAdBanner
import com.velsavio.madsandroidsdk.base.listener.IMediationAdBannerEventListener
import com.velsavio.madsandroidsdk.base.manager.AMediationManager
import com.velsavio.madsandroidsdk.parameters.BannerLoadParameters
import com.velsavio.madsandroidsdk.utils.BannerDefaults
import com.velsavio.madsandroidsdk.utils.BannerSizeType
import com.velsavio.madsandroidsdk.utils.BannerUtils
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdView
import com.unity3d.mediation.impression.LevelPlayImpressionData
import kotlin.math.roundToInt

internal abstract class AbstractIronSourceBannerAd(
    adUnitId: String,
    listener: IMediationAdBannerEventListener
) : ABaseMediationAdBanner(adUnitId, listener), IronSourceAd {

    override fun getAdapterName(): String = "banner"
    private val bannerListener = IronSourceBannerAdListener(this)
    override fun onImpressionData(impressionData: LevelPlayImpressionData) {
        val adInfo = MediationAdInfo(
            mediationAd = this,
            networkName = impressionData.adNetwork,
            mediationAdUnitName = impressionData.mediationAdUnitName
        )
        // A missing revenue value is reported as 0.0 rather than skipped.
        onAdImpressionRegistered(adInfo, "USD", impressionData.revenue ?: 0.0)
    }

    private var adView: LevelPlayBannerAdView? = null
    override val mediationManager: AMediationManager
        get() = IronSourceMediationManager

    override fun mediationLoadAd(
        activity: Activity,
        loadParameters: BannerLoadParameters
    ) {
        val adSize = resolveAdSize(activity, loadParameters)
        val config = LevelPlayBannerAdView.Config.Builder()
            .setAdSize(adSize)
            .build()

        // The config and ad size only take effect when the view is first built; later loads reuse
        // the stored view as it is.
        val banner = adView ?: LevelPlayBannerAdView(activity, adUnitId, config).also {
            adView = it
        }

        addViewToActivity(activity, banner, loadParameters)

        // The listener is attached before loadAd so the load result is delivered to
        // bannerListener.
        banner.setBannerListener(
            bannerListener
        )

        banner.loadAd()
    }

    override val bannerView: View?
        get() = adView

    override fun destroyBannerAd() {
       adView?.let {
           // Detaching the listener first keeps callbacks from reaching this object once the view
           // is destroyed.
           it.setBannerListener(null)
           it.destroy()
       }
        adView = null
    }

    override fun startAutoRefresh() {
        adView?.resumeAutoRefresh()
    }

    override fun stopAutoRefresh() {
        adView?.pauseAutoRefresh()
    }

    override fun getCalculatedBannerSizeInPixels(
        activity: Activity,
        bannerLoadParameters: BannerLoadParameters
    ): Size? {
        val adSize = resolveAdSize(activity, bannerLoadParameters)
        // Uses the same resolveAdSize result as mediationLoadAd, so the reported pixel size
        // matches the size requested for the view.
        return Size(
            BannerUtils.dpToPx(adSize.width),
            BannerUtils.dpToPx(adSize.height),
        )
    }

    @Suppress("EmptyFunctionBlock")
    override fun setRefreshTimeInSeconds(seconds: Int) {
        // No-op
    }

    private fun resolveAdSize(
        activity: Activity,
        parameters: BannerLoadParameters
    ): LevelPlayAdSize {
        val fallbackSize = BannerUtils.getBannerDefaultSize(activity, adFormat)

        if (parameters.bannerSizeType == BannerSizeType.ADAPTIVE && parameters.bannerAdaptiveWidth > 0f) {
            val width = parameters.bannerAdaptiveWidth.roundToInt()

            val displayWidthDp = BannerUtils.pxToDp(BannerUtils.getDisplayWidthInPixels())

            // Clamps the requested width between the fallback width and the display width in dp;
            // for example, with a 320 dp fallback and a 411 dp display, 200 becomes 320 and 500
            // becomes 411.
            val clampedWidth = when {
                width < fallbackSize.width -> fallbackSize.width
                width > displayWidthDp -> displayWidthDp
                else -> width
            }
            LevelPlayAdSize.createAdaptiveAdSize(activity, clampedWidth)?.let {
                return it
            }
        }

        // Reached when no positive width was given or the width-based adaptive size came back
        // null; it then tries an adaptive size with no width argument.
        if (parameters.bannerSizeType == BannerSizeType.ADAPTIVE) {
            LevelPlayAdSize.createAdaptiveAdSize(activity)?.let {
                return it
            }
        }

        // The final fallback maps the default format size to the matching fixed LevelPlay size.
        return when (fallbackSize) {
            BannerDefaults.BANNER -> LevelPlayAdSize.BANNER
            BannerDefaults.LEADERBOARD -> LevelPlayAdSize.LEADERBOARD
            BannerDefaults.MREC -> LevelPlayAdSize.MEDIUM_RECTANGLE
        }
    }
}
