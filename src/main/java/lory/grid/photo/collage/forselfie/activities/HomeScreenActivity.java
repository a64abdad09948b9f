/*
 * Shows the launcher screen and puts its banner container in the static field. It then has
 * CameraSc check the package, and after that starts the consent check that fills the container.
 */
package lory.grid.photo.collage.forselfie.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import lory.grid.photo.collage.forselfie.Preferences.CameraSc;
import lory.grid.photo.collage.forselfie.R;

/**
 * The launcher. Its banner container is static, as BaseActivity reads it.
 */
public class HomeScreenActivity extends BaseActivity {
    public static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        // HomeScreenActivityTest shows this finishes an activity whose package name is not the
        // app's own.
        CameraSc.cameraAllowed(this);
        checkForConsent(this);
    }
}
