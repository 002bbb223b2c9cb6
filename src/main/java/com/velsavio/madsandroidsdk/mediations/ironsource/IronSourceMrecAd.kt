package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdMREC
import com.velsavio.madsandroidsdk.base.listener.IMediationAdBannerEventListener

/**
 * MREC variant of the shared LevelPlay banner code; only the implemented format interface differs.
 */
internal class IronSourceMrecAd(
    adUnitId: String,
    adEventListener: IMediationAdBannerEventListener
) : AbstractIronSourceBannerAd(adUnitId, adEventListener), IMediationAdMREC
