package com.unity3d.mediation

/**
 * Stand-in for LevelPlay's init callbacks.
 */
interface LevelPlayInitListener {
    fun onInitSuccess(configuration: LevelPlayConfiguration)

    fun onInitFailed(error: LevelPlayInitError)
}
