/*
 * Robolectric tests for AISPreference and Utils, all using the application context. The bitmap
 * test round-trips pixels through serializeBitmap and deserializeBitmap. The file test checks how
 * remove and clear act on the aisPreferece folder. The sizing tests fit an aspect ratio into a
 * parent size and derive percentages, colour strings and dp conversions from it.
 */
package lory.grid.photo.collage.forselfie.Preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The file-backed preferences and the layout sizing helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads every pixel row by row, with the stride equal to the width, so two bitmaps can be
     * compared with assertArrayEquals.
     */
    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    @Test
    public void bitmapSurvivesSerialization() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, Color.RED);
        bitmap.setPixel(2, 1, Color.BLUE);
        AISPreference preference = AISPreference.getInstance(context);

        Bitmap back = preference.deserializeBitmap(preference.serializeBitmap(bitmap));

        assertEquals(3, back.getWidth());
        assertEquals(2, back.getHeight());
        assertArrayEquals(pixels(bitmap), pixels(back));
        // A null input gives null rather than an exception.
        assertNull(preference.deserializeBitmap(null));
    }

    @Test
    public void removeDeletesNamedEntriesAndClearEmptiesTheFolder() throws Exception {
        AISPreference preference = AISPreference.getInstance(context);
        // createNewFile below only succeeds if this folder already exists, so the test relies on
        // AISPreference having created it.
        File folder = new File(context.getExternalFilesDir(null), "aisPreferece");
        for (String name : new String[]{"a.txt", "b.txt", "c.png"}) {
            assertTrue(new File(folder, name).createNewFile());
        }

        // Names are given without the extension: "a" deletes a.txt, and the absent "missing" is
        // passed over without an error.
        preference.remove("a", "missing");
        assertFalse(new File(folder, "a.txt").exists());
        assertTrue(new File(folder, "b.txt").exists());

        // clear deletes every file in the folder, the .png included, not just .txt entries.
        preference.clear();
        assertEquals(0, folder.list().length);
    }

    @Test
    public void ratioIsFittedInsideTheParent() {
        // A 4:3 ratio in 1000x800 keeps width 1000, and the height is 1000*3/4 = 750, which fits
        // under 800.
        Utils wide = Utils.getInstance(context, new int[]{1000, 800}, new int[]{4, 3});
        assertEquals(1000, wide.getLayoutWidth());
        assertEquals(750, wide.getLayoutHeight());
        // Percentages are taken of the fitted layout, not the parent: 50% of 1000 is 500, and 10%
        // of 750 is 75.
        assertEquals(500f, wide.getPercentageRelativeToLayoutWidth(50), 0f);
        assertEquals(75f, wide.getPercentageRelativeToLayoutHeight(10), 0f);

        // A 3:4 ratio at width 1000 would need height 1333, more than 800, so the height stays 800
        // and the width becomes 800*3/4 = 600.
        Utils tall = Utils.getInstance(context, new int[]{1000, 800}, new int[]{3, 4});
        assertEquals(600, tall.getLayoutWidth());
        assertEquals(800, tall.getLayoutHeight());

        // For 1:1 the expected size is 1000 by 1000: the width is kept and copied to the height.
        Utils square = Utils.getInstance(context, new int[]{1000, 800}, new int[]{1, 1});
        assertEquals(1000, square.getLayoutWidth());
        assertEquals(1000, square.getLayoutHeight());
    }

    @Test
    public void colourDropsAlphaAndDpScalesByXdpi() {
        // The colour string is #RRGGBB built from the low 24 bits, so the FF alpha is dropped.
        assertEquals("#00FF00", Utils.getInstance(context, new int[]{1, 1}, new int[]{1, 1}).getColor(0xFF00FF00));
        // With xdpi set to 320, 10 dp gives 10*320/160 = 20 px.
        context.getResources().getDisplayMetrics().xdpi = 320f;
        assertEquals(20, Utils.dpToPx(context, 10));
    }
}
