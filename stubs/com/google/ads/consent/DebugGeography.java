package com.google.ads.consent;

/**
 * Stand-in for the Consent SDK's DebugGeography: where consent look-ups take the device to be.
 */
public enum DebugGeography {
    /**
     * Lacks the SDK's DEBUG_GEOGRAPHY_DISABLED.
     */
    DEBUG_GEOGRAPHY_EEA, DEBUG_GEOGRAPHY_NOT_EEA
}
