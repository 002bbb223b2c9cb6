package com.unity3d.mediation

/**
 * Stand-in for the configuration LevelPlay reports on a successful init; the SDK reads none of it.
 */
class LevelPlayConfiguration
