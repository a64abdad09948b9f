/*
 * Shows the collage-creation screen, puts its banner container in the static field, then starts
 * the consent check inherited from BaseActivity, which later fills that container.
 */
package lory.grid.photo.collage.forselfie.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import lory.grid.photo.collage.forselfie.R;

/**
 * Its banner container is static, as BaseActivity reads it.
 */
public class CreateCollageActivity extends BaseActivity {
    public static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collage);
        // Assigned before checkForConsent, because with an answer already stored the banner is
        // added during that call into whatever this field holds.
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        checkForConsent(this);
    }
}
