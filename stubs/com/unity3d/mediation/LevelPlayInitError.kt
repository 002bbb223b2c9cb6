package com.unity3d.mediation

/**
 * Stand-in for LevelPlay's init error.
 */
class LevelPlayInitError(val errorCode: Int, val errorMessage: String)
