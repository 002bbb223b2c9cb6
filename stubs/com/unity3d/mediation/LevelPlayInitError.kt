package com.unity3d.mediation

/**
 * Stand-in for LevelPlay's init error.
 */
class LevelPlayInitError(val errorMessage: String)
