package com.unity3d.mediation

/**
 * Stand-in for LevelPlay's init request: the app key and the user id.
 */
class LevelPlayInitRequest private constructor(val appKey: String, val userId: String?) {
    class Builder(private val appKey: String) {
        private var userId: String? = null

        fun withUserId(userId: String): Builder = apply { this.userId = userId }

        fun build(): LevelPlayInitRequest = LevelPlayInitRequest(appKey, userId)
    }
}
