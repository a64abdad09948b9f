package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's entry point; with no ad service there is nothing to start.
 */
public class MobileAds {
    /**
     * Does nothing and ignores both arguments, unlike the Mobile Ads SDK, which starts its ad
     * services here.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
