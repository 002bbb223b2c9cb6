package com.unity3d.mediation.banner

import android.content.Context
import android.widget.FrameLayout
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayAdLoader
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.impression.LevelPlayImpressionData

/**
 * Stand-in for LevelPlay's banner view (an ad service, not rebuilt here). A loaded banner is
 * displayed at once and registers an impression; a click on the view reports a click.
 */
class LevelPlayBannerAdView(
    context: Context,
    private val adUnitId: String,
    config: Config,
) : FrameLayout(context) {
    private val loader = LevelPlayAdLoader(adUnitId)
    private var listener: LevelPlayBannerAdViewListener? = null
    private var adInfo: LevelPlayAdInfo? = null

    init {
        LevelPlay.log("bannerAdView $adUnitId size=${config.adSize?.width}x${config.adSize?.height}")
        setOnClickListener { adInfo?.let { listener?.onAdClicked(it) } }
    }

    fun setBannerListener(listener: LevelPlayBannerAdViewListener?) {
        this.listener = listener
    }

    fun loadAd() {
        loader.load({ listener?.onAdLoadFailed(it) }) { info ->
            adInfo = info
            listener?.onAdLoaded(info)
            listener?.onAdDisplayed(info)
            LevelPlay.reportImpression(LevelPlayImpressionData(adUnitId, info.adUnitName, "banner", info.adNetwork, null))
        }
    }

    /**
     * In this stub, pausing and resuming auto refresh only write a log line and change nothing,
     * unlike LevelPlay, whose banners refresh on their own.
     */
    fun pauseAutoRefresh() {
        LevelPlay.log("pauseAutoRefresh $adUnitId")
    }

    fun resumeAutoRefresh() {
        LevelPlay.log("resumeAutoRefresh $adUnitId")
    }

    fun destroy() {
        LevelPlay.log("destroy $adUnitId")
        adInfo = null
    }

    class Config private constructor(val adSize: LevelPlayAdSize?) {
        class Builder {
            private var adSize: LevelPlayAdSize? = null

            fun setAdSize(adSize: LevelPlayAdSize): Builder = apply { this.adSize = adSize }

            fun build(): Config = Config(adSize)
        }
    }
}
