/*
 * Checks that the launcher runs under the app's own package and, after the Personalized answer,
 * holds one medium-rectangle banner. It also checks that CameraSc.cameraAllowed finishes an
 * activity that reports another package.
 */
package lory.grid.photo.collage.forselfie.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import lory.grid.photo.collage.forselfie.Preferences.CameraSc;

/**
 * The start: the launcher under the app's own package, and the package check it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    @Test
    public void startsAndShowsTheHomeBannerOnceConsentIsGiven() {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted before the banner is counted.
        ShadowLooper.idleMainLooper();

        assertEquals(1, HomeScreenActivity.linearAdsBanner.getChildCount());
        // The home screen asks for MEDIUM_RECTANGLE, unlike the smart banner that
        // SaveShareImageActivity gets.
        assertSame(AdSize.MEDIUM_RECTANGLE, ((AdView) HomeScreenActivity.linearAdsBanner.getChildAt(0)).getAdSize());
    }

    @Test
    public void anotherPackageIsFinished() {
        // Only create() runs. The overridden getPackageName supplies the foreign package that the
        // check sees.
        Activity activity = Robolectric.buildActivity(OtherPackageActivity.class).create().get();
        CameraSc.cameraAllowed(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * A bare activity whose reported package name differs from the app's.
     */
    public static class OtherPackageActivity extends Activity {
        @Override
        public String getPackageName() {
            return "org.example.other";
        }
    }
}
