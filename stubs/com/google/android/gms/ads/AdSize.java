package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's AdSize: the two banner sizes BaseActivity asks for.
 */
public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
