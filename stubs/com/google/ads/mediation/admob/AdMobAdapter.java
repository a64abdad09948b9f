package com.google.ads.mediation.admob;

/**
 * Stand-in for AdMob's mediation adapter; BaseActivity uses the class only as the key of a
 * request's network extras.
 */
public class AdMobAdapter {
}
