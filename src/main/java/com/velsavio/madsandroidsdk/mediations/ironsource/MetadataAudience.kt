package com.velsavio.madsandroidsdk.mediations.ironsource

/**
 * Which child-directed apps a metadata flag is for: all of them, those under GDPR, or those under
 * COPPA.
 */
enum class MetadataAudience {
    ALL,
    GDPR,
    COPPA,
}
