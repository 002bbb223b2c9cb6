/*
 * Maps each BannerDefaults ordinal to a fixed case number (MREC 1, LEADERBOARD 2, BANNER 3) in a
 * table built once at class load; any other ordinal stays 0.
 */
package com.velsavio.madsandroidsdk.mediations.ironsource;

import com.velsavio.madsandroidsdk.utils.BannerDefaults;

public abstract class BannerDefaultsSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BannerDefaults.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is swallowed and the slot
        // keeps 0.
        try {
            mapping[BannerDefaults.MREC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BannerDefaults.LEADERBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BannerDefaults.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
