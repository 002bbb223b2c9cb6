package com.unity3d.mediation

/**
 * Stand-in for LevelPlay's ad info: the network that served the ad and the ad unit's name.
 */
class LevelPlayAdInfo(val adNetwork: String?, val adUnitName: String?)
