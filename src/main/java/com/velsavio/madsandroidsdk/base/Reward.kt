package com.velsavio.madsandroidsdk.base

/**
 * The reward a rewarded ad grants, as the mediation names it.
 */
data class Reward(val name: String, val amount: Int)
