/*
 * Drives the four screens through Robolectric to check BaseActivity's consent flow and what
 * follows from it. It covers the stubbed consent dialog, and the banner AdView added to each
 * screen's static container with or without the npa extra. It also covers the interstitial loaded
 * during setup and the static cropped-bitmap hand-off. The stubbed ConsentInformation stores the
 * chosen status in SharedPreferences, so a later screen in the same test reuses an earlier answer
 * without a new form.
 */
package lory.grid.photo.collage.forselfie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lory.grid.photo.collage.forselfie.utils.Constants;

/**
 * Consent, banners, the interstitial and the cropped-image hand-off, through the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The dialog the stubbed ConsentForm showed most recently, or null if none was shown.
     */
    private static AlertDialog form() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks a form button, then idles the main looper so that work posted by the click runs
     * before the assertions.
     */
    private static void choose(int button) {
        form().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AdView onlyBanner(LinearLayout container) {
        // Fails unless the container holds exactly one child, the banner.
        assertEquals(1, container.getChildCount());
        return (AdView) container.getChildAt(0);
    }

    private void consentGiven() {
        // Writes the stored status directly, so the next screen is answered without a form.
        ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    @Test
    public void nonPersonalizedChoiceIsRememberedAndMarksTheRequest() {
        Robolectric.buildActivity(CreateCollageActivity.class).setup();
        AlertDialog firstForm = form();
        assertTrue(firstForm.isShowing());
        choose(AlertDialog.BUTTON_NEGATIVE);
        AdRequest request = onlyBanner(CreateCollageActivity.linearAdsBanner).getAdRequest();
        // The Non-personalized answer marks the request with npa = "1" in the AdMob extras bundle.
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        Robolectric.buildActivity(MirrorImageActivity.class).setup();
        // No new dialog appeared: the stored NON_PERSONALIZED status answers the second screen at
        // once, and it still gets the npa extra.
        assertSame(firstForm, form());
        request = onlyBanner(MirrorImageActivity.linearAdsBanner).getAdRequest();
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void personalizedChoiceGivesASmartBannerWithoutNpa() {
        Robolectric.buildActivity(SaveShareImageActivity.class).setup();
        choose(AlertDialog.BUTTON_POSITIVE);
        AdView banner = onlyBanner(SaveShareImageActivity.linearAdsBanner);
        // The Personalized answer gives the smart banner size, the unit id from Constants, and no
        // AdMob extras bundle.
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        assertEquals(Constants.ADS_ADMOB_BANNER_ID, banner.getAdUnitId());
        assertNull(banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void leavingTheFormWithoutAChoiceInTheEeaOpensItAgain() {
        Robolectric.buildActivity(MirrorImageActivity.class).setup();
        AlertDialog firstForm = form();
        // Cancelling reports UNKNOWN. In the EEA, BaseActivity then shows a fresh form instead of
        // placing a banner, so the container stays empty.
        firstForm.cancel();
        ShadowLooper.idleMainLooper();
        assertNotSame(firstForm, form());
        assertTrue(form().isShowing());
        assertEquals(0, MirrorImageActivity.linearAdsBanner.getChildCount());
    }

    @Test
    public void outsideTheEeaAnUnknownStatusGoesStraightToAPersonalizedBanner() {
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
        // Outside the EEA an UNKNOWN status needs no form: no dialog appears, and the banner
        // request carries no npa extras.
        Robolectric.buildActivity(CreateCollageActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(onlyBanner(CreateCollageActivity.linearAdsBanner).getAdRequest()
                .getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void aSecondConsentAnswerAddsNoSecondBanner() {
        consentGiven();
        MirrorImageActivity activity = Robolectric.buildActivity(MirrorImageActivity.class).setup().get();
        // A second consent round with consent already stored must not stack another AdView;
        // onlyBanner checks the count is still one.
        activity.checkForConsent(activity);
        onlyBanner(MirrorImageActivity.linearAdsBanner);
    }

    @Test
    public void noBannerWhileOffline() {
        consentGiven();
        // Null network info makes the device look offline, and the banner step then adds nothing.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SaveShareImageActivity.class).setup();
        assertEquals(0, SaveShareImageActivity.linearAdsBanner.getChildCount());
    }

    /**
     * Swaps in a listener that counts onAdOpened; the one-element array lets the anonymous class
     * change a value the caller can read.
     */
    private static int[] countOpenings(BaseActivity activity) {
        int[] opened = {0};
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0]++;
            }
        });
        return opened;
    }

    @Test
    public void interstitialLoadedOnResumeOpensOnce() {
        BaseActivity activity = Robolectric.buildActivity(CreateCollageActivity.class).setup().get();
        int[] opened = countOpenings(activity);
        // The ad was loaded during setup. The stub uses it up on the first show, and this listener
        // does nothing on close, so the second call opens nothing.
        activity.showInterstitial();
        activity.showInterstitial();
        assertEquals(1, opened[0]);
    }

    @Test
    public void interstitialIsNotShownWhenAdsAreOffOrNotAdmob() {
        BaseActivity activity = Robolectric.buildActivity(CreateCollageActivity.class).setup().get();
        int[] opened = countOpenings(activity);
        // The Constants flags are static, so finally restores the values other tests expect: ads
        // on, type admob.
        try {
            Constants.ADS_STATUS = false;
            activity.showInterstitial();
            Constants.ADS_STATUS = true;
            Constants.ADS_TYPE = "facebook";
            activity.showInterstitial();
        } finally {
            Constants.ADS_STATUS = true;
            Constants.ADS_TYPE = "admob";
        }
        assertEquals(0, opened[0]);
        // Neither call used up the ad, which shows both guards stopped before show was reached.
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void croppedImageHandOffGivesTheSameBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        BaseActivity.setFinalCropedImage(bitmap);
        // The setter and getter share one static field, so the very same instance comes back.
        assertSame(bitmap, BaseActivity.getFinalCropedImage());
    }
}
