package com.velsavio.madsandroidsdk.mediations.ironsource

/**
 * The network flags that LevelPlay's documentation lists for child-directed apps, each with the
 * value that marks the user as a child.
 */
enum class MetaDataKey(val key: String, val value: String, val audience: MetadataAudience) {
    ADMOB_CONTENT_RATING("AdMob_MaxContentRating", "MAX_AD_CONTENT_RATING_G", MetadataAudience.ALL),
    ADMOB_CHILD_DIRECTED("AdMob_TFCD", "true", MetadataAudience.COPPA),
    ADMOB_UNDER_AGE_OF_CONSENT("AdMob_TFUA", "true", MetadataAudience.GDPR),
    APPLOVIN_AGE_RESTRICTED_USER("AppLovin_AgeRestrictedUser", "true", MetadataAudience.ALL),
    META_MIXED_AUDIENCE("Meta_Mixed_Audience", "true", MetadataAudience.ALL),
    UNITYADS_COPPA("UnityAds_coppa", "true", MetadataAudience.COPPA),
    VUNGLE_COPPA("Vungle_coppa", "true", MetadataAudience.COPPA),
    ;

    companion object {
        val keys: List<MetaDataKey> = entries
    }
}
