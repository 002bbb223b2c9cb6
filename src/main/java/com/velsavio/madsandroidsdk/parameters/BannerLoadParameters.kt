package com.velsavio.madsandroidsdk.parameters

import com.velsavio.madsandroidsdk.utils.BannerSizeType

/**
 * An adaptive banner is as wide as bannerAdaptiveWidth asks, in dp; with no width it takes the
 * mediation's default adaptive size.
 */
class BannerLoadParameters(
    val bannerSizeType: BannerSizeType = BannerSizeType.ADAPTIVE,
    val bannerAdaptiveWidth: Float = 0f,
) : AAdLoadParameters()
