/*
 * Declares what a caller does with a banner or MREC: load it into an activity, pause or resume its
 * refresh, measure it and destroy it.
 */
package com.velsavio.madsandroidsdk.base.interfaces

import android.app.Activity
import android.util.Size
import android.view.View
import com.velsavio.madsandroidsdk.parameters.BannerLoadParameters

/**
 * The calls a caller makes on a banner ad.
 */
interface IMediationAdBanner {
    /**
     * Null after destroyBannerAd, as the tests check.
     */
    val bannerView: View?

    fun loadAd(activity: Activity, loadParameters: BannerLoadParameters)

    fun destroyBannerAd()

    fun startAutoRefresh()

    fun stopAutoRefresh()

    fun getCalculatedBannerSizeInPixels(activity: Activity, bannerLoadParameters: BannerLoadParameters): Size?

    fun setRefreshTimeInSeconds(seconds: Int)
}
