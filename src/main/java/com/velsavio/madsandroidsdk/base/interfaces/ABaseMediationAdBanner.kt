package com.velsavio.madsandroidsdk.base.interfaces

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velsavio.madsandroidsdk.base.MediationAdInfo
import com.velsavio.madsandroidsdk.base.listener.IMediationAdBannerEventListener
import com.velsavio.madsandroidsdk.parameters.BannerLoadParameters

/**
 * Root of the banner and MREC ads. The mediation loads the ad into its view, and the view is
 * shown at the bottom of the activity's content.
 */
abstract class ABaseMediationAdBanner(
    adUnitId: String,
    private val listener: IMediationAdBannerEventListener,
) : ABaseMediationAd(adUnitId, listener), IMediationAdBanner {

    abstract fun mediationLoadAd(activity: Activity, loadParameters: BannerLoadParameters)

    override fun loadAd(activity: Activity, loadParameters: BannerLoadParameters) =
        mediationLoadAd(activity, loadParameters)

    /**
     * Adds the view to the activity's content view. A view that already has a parent, such as one
     * reused across loads, is left where it is.
     */
    fun addViewToActivity(activity: Activity, view: View, parameters: BannerLoadParameters) {
        if (view.parent != null) return
        activity.requireViewById<ViewGroup>(android.R.id.content).addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            )
        )
    }

    fun onAdExpanded(adInfo: MediationAdInfo) = listener.onAdExpanded(adInfo)

    fun onAdCollapsed(adInfo: MediationAdInfo) = listener.onAdCollapsed(adInfo)
}
