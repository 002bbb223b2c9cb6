/*
 * Builds, once at class load, a table from each ContentRating ordinal to a case number (G 1, PG 2,
 * T 3, MA 4); any other constant keeps 0.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource;

import com.velsavio.madsandroidsdk.parameters.ContentRating;

public abstract class ContentRatingSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal is in range; each NoSuchFieldError is caught,
        // leaving that slot 0.
        int[] mapping = new int[ContentRating.values().length];
        try {
            mapping[ContentRating.G.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContentRating.PG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContentRating.T.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ContentRating.MA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
