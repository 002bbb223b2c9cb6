package com.velsavio.madsandroidsdk.base.interfaces

/**
 * An MREC takes the same calls as a banner.
 */
interface IMediationAdMREC : IMediationAdBanner
