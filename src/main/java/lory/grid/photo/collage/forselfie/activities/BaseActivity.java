/*
 * A base activity that the app's screens extend to share consent-driven AdMob banners, an
 * interstitial ad, and a static bitmap hand-off. checkForConsent asks the consent SDK for the
 * user's status. Depending on that status it loads a banner directly or opens the consent form
 * through requestConsent, whose close callback again routes to a banner loader. Both banner
 * loaders pick a static container on the calling activity by its type, and add an AdView only when
 * that container is empty. onResume initializes the ads SDK and loads an interstitial, which
 * showInterstitial displays once it has loaded.
 */
package lory.grid.photo.collage.forselfie.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;

import lory.grid.photo.collage.forselfie.R;
import lory.grid.photo.collage.forselfie.utils.Constants;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {


    /**
     * Text for the permission-request and settings dialogs.
     */
    static String mGrantPermissions = "Grant Permissions";
    static String mGoToSettings = "Go To Settings";
    static String mRequsetSettings = "You have rejected the forselfie and Gallery permission for the application. As it is absolutely necessary for the app to perform you need to enable it in the settings of your device.\nPlease select \"Go to settings\" to go to application settings in your device and \"Cancel \" to exit the application.";
    static String mRequestPermissions = "We are requesting the forselfie and Gallery permission as it is absolutely necessary for the app to perform it's functionality.\nPlease select \"Grant Permission\" to try again and \"Cancel \" to exit the application.";
    static String mCancel = "Cancel";
    static String mPermissionRejectWarning = "Cannot Proceed Without Permissions";
    /**
     * Holds one of the DialogType values, DIALOG_DENY or DIALOG_NEVER_ASK.
     */
    @DialogType
    static int mDialogType;
    /**
     * Static, so one activity can store the final cropped bitmap and another can read it after
     * switching screens.
     */
    static Bitmap globalBitmap;
    private ConsentForm consentForm;
    AdView mAdView;
    InterstitialAd mInterstitialAd;
    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;

    String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    String READ_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;


    /**
     * The result arrives asynchronously in the listener, so this method returns before any banner
     * or form appears.
     */
    public void checkForConsent(final Context context) {

        String[] publisherIds = {getResources().getString(R.string.publisherIds)};
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        showPersonalizedAds(context);
                        Log.e("tagConsent", "PERSONALIZED");
                        break;
                    case NON_PERSONALIZED:
                        Log.e("tagConsent", "NON_PERSONALIZED");
                        showNonPersonalizedAds(context);
                        break;
                    // The status is not known yet. In the EEA or an unknown location the form is
                    // shown. Elsewhere personalized ads load at once.
                    case UNKNOWN:
                        Log.e("tagConsent", "UNKNOWN");
                        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                            requestConsent(context);
                        } else {
                            showPersonalizedAds(context);

                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure only a log entry is written, and no ad is requested.
                Log.e("tagConsent", "Failed to update consent information ");
            }
        });

        // Makes the consent SDK treat the device as in the EEA when it reports location, so
        // isRequestLocationInEeaOrUnknown returns true.
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);

    }


    /**
     * Replaces any earlier interstitial, so each call starts a fresh load. The listener is
     * attached after loadAd, and its callbacks take no action.
     */
    void loadFullScreenAds() throws Exception {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.ADS_ADMOB_FULLSCREEN_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }


            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

        });
    }

    /**
     * If the URL is malformed, privacyUrl stays null and is still passed to the builder.
     */
    public void requestConsent(final Context context) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://privacy-policy.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The form can only be shown after it loads. So load() starts the chain, and
        // onConsentFormLoaded calls showForm.
        consentForm = new ConsentForm.Builder(context, privacyUrl).withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                // Consent form loaded successfully.
                showForm();
                Log.d("TAG", "form is loaded");
            }

            @Override
            public void onConsentFormOpened() {
            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Consent form was closed.
                switch (consentStatus) {
                    case PERSONALIZED:
                        showPersonalizedAds(context);
                        break;
                    case NON_PERSONALIZED:
                        showNonPersonalizedAds(context);
                        break;
                    // Closing the form without a choice asks again in the EEA, which can repeat
                    // for as long as the user closes it. Elsewhere it falls back to
                    // non-personalized ads, unlike the personalized fallback in checkForConsent.
                    case UNKNOWN:
                        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                            requestConsent(context);
                        } else {
                            showNonPersonalizedAds(context);
                        }
                        break;
                }
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // Consent form error.
            }
        }).withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }


    /**
     * Shows the form only when requestConsent has built one. Otherwise it just logs.
     */
    private void showForm() {
        if (consentForm == null) {
            Log.d("TAG", "form is null");

        } else if (consentForm != null) {
            Log.d("TAG", "form ~show ");
            consentForm.show();
        } else {
            Log.d("TAG", "Form isnt't showing");
        }
    }

    // load non personalized ads only
    private void showNonPersonalizedAds(Context context) {
        if (isOnline()) {
            LinearLayout linearLayout = null;
            AdRequest adRequest = null;
            mAdView = new AdView(context);
            boolean isHomeScreen = false;
            if (context instanceof HomeScreenActivity) {
                isHomeScreen = true;
                linearLayout = HomeScreenActivity.linearAdsBanner;
            } else if (context instanceof SaveShareImageActivity) {
                linearLayout = SaveShareImageActivity.linearAdsBanner;
            } else if (context instanceof MirrorImageActivity) {
                linearLayout = MirrorImageActivity.linearAdsBanner;
            } else if (context instanceof CreateCollageActivity) {
                linearLayout = CreateCollageActivity.linearAdsBanner;
            }

            // The empty-container check stops repeated consent callbacks from stacking several
            // banners in one screen.
            if (linearLayout.getChildCount() <= 0) {
                mAdView = new AdView(context);

                // The home screen takes a 300x250 medium rectangle. Other screens take a smart
                // banner sized to the screen width.
                if (!isHomeScreen) {//for other screens

                    mAdView.setAdSize(AdSize.SMART_BANNER);
                } else {//for homescreen only
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                // The extras bundle tells AdMob to serve non-personalized ads, which is the only
                // difference from showPersonalizedAds.
                adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                linearLayout.addView(mAdView);
                mAdView.loadAd(adRequest);

            }
        }

    }

    public static void setFinalCropedImage(Bitmap bitmap) {
        globalBitmap = bitmap;
    }

    public static Bitmap getFinalCropedImage() {
        return globalBitmap;
    }

    //check if the device is online
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return (ni != null && ni.isConnectedOrConnecting());
        } catch (Exception ex) {
            return false;
        }
    }

    // load personalized ads
    @SuppressLint("ClickableViewAccessibility")
    private void showPersonalizedAds(Context context) {

        if (isOnline()) {
            LinearLayout linearLayout = null;
            AdRequest adRequest = null;
            boolean isHomeScreen = false;
            if (context instanceof HomeScreenActivity) {
                isHomeScreen = true;
                linearLayout = HomeScreenActivity.linearAdsBanner;
            } else if (context instanceof SaveShareImageActivity) {
                linearLayout = SaveShareImageActivity.linearAdsBanner;
            } else if (context instanceof MirrorImageActivity) {
                linearLayout = MirrorImageActivity.linearAdsBanner;
            } else if (context instanceof CreateCollageActivity) {
                linearLayout = CreateCollageActivity.linearAdsBanner;
            }

            // Same one-banner rule as the non-personalized path. Here the request carries no
            // extras, so ads may be personalized.
            if (linearLayout.getChildCount() <= 0) {
                mAdView = new AdView(context);

                if (!isHomeScreen) {//for other screens

                    mAdView.setAdSize(AdSize.SMART_BANNER);
                } else {//for homescreen only
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                adRequest = new AdRequest.Builder()
                        .build();
                linearLayout.addView(mAdView);
                mAdView.loadAd(adRequest);
            }

        }
    }

    // Bundle which carries user's consent information.
    public static Bundle getNonPersonalizedAdsBundle() {
        // The AdMob adapter reads "npa" set to "1" as a request for non-personalized ads.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Runs on every resume, so the SDK is initialized again and a new interstitial load begins
     * each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobileAds.initialize(this, getString(R.string.admob_app_id));


        ////////////// initialise admob FULL Screen ad
        try {
            loadFullScreenAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Source-only marker limiting mDialogType to the two constants. It leaves no trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogType {
        int DIALOG_DENY = 0;
        int DIALOG_NEVER_ASK = 1;
    }

    /**
     * Does nothing unless ads are enabled, the ad type is "admob" and an interstitial has finished
     * loading. So a call made before loading completes is skipped, not queued.
     */
    public void showInterstitial() {
        if (Constants.ADS_STATUS) {
            if (Constants.ADS_TYPE.equals("admob")) {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        }
    }

}
