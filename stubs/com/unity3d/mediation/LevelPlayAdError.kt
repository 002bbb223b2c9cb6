package com.unity3d.mediation

/**
 * Stand-in for LevelPlay's ad error. 627 means a load of that ad is still going on.
 */
class LevelPlayAdError(val errorCode: Int, val errorMessage: String)
