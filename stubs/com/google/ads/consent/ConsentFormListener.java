/*
 * An interface here, so implementers must supply all four callbacks; the SDK's listener is an
 * abstract class with empty methods.
 */
package com.google.ads.consent;

/**
 * Stand-in for the Consent SDK's ConsentFormListener.
 */
public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
