package com.velsavio.madsandroidsdk.base.listener

import com.velsavio.madsandroidsdk.base.MediationAdInfo

/**
 * The caller's callbacks for a banner or MREC ad.
 */
interface IMediationAdBannerEventListener : IMediationAdEventListener {
    fun onAdExpanded(adInfo: MediationAdInfo)

    fun onAdCollapsed(adInfo: MediationAdInfo)
}
