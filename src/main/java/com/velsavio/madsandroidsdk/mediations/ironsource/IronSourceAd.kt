package com.velsavio.madsandroidsdk.mediations.ironsource

/**
 * The adapter's ads: the manager keeps each one to route LevelPlay impressions to it.
 */
internal interface IronSourceAd : ImpressionDataListener
