package com.unity3d.mediation.segment

/**
 * Stand-in for LevelPlay's user segment: a name and custom values.
 */
class LevelPlaySegment {
    private var segmentName: String? = null
    private val customs = linkedMapOf<String, String>()

    fun setSegmentName(name: String) {
        segmentName = name
    }

    fun setCustom(key: String, value: String) {
        customs[key] = value
    }

    override fun toString(): String = "name=$segmentName custom=$customs"
}
