/*
 * Banner format of the shared LevelPlay banner implementation; it adds only the IMediationAdBanner
 * interface and passes its constructor arguments through.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource

import com.velsavio.madsandroidsdk.base.interfaces.IMediationAdBanner
import com.velsavio.madsandroidsdk.base.listener.IMediationAdBannerEventListener

internal class IronSourceBannerAd(
    adUnitId: String,
    adEventListener: IMediationAdBannerEventListener
) : AbstractIronSourceBannerAd(adUnitId, adEventListener), IMediationAdBanner
