package com.google.ads.consent;

/**
 * Stand-in for the Consent SDK's ConsentStatus (no consent service is rebuilt here).
 */
public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
