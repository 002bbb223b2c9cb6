package com.amazon.device.ads

/**
 * Stand-in for Amazon APS's MRAID policies: the one the SDK sets.
 */
enum class MRAIDPolicy {
    CUSTOM,
}
