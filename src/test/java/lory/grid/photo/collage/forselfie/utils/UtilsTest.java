/*
 * Tests three things: MenuLoad's crop menu, the Java serialization of JSONResponse editor state,
 * and GridViewItem's thumbnail loading. The editor state covers text art, clip art, their layout
 * params and the background bitmap. Thumbnails are read through a fake media provider that serves
 * one PNG for one image id. A fully set-up plain Activity serves as the Context everywhere,
 * including for entity bitmaps and the content resolver.
 */
package lory.grid.photo.collage.forselfie.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

import lory.grid.photo.collage.forselfie.R;
import lory.grid.photo.collage.forselfie.model.BottomMenuModel;
import lory.grid.photo.collage.forselfie.model.MenuLoad;

/**
 * The crop menu, the saved editor state and gallery thumbnails.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void cropMenuOffersOneSquareEntry() {
        List<BottomMenuModel> menu = new MenuLoad(activity).getBottomMenuCropList();
        assertEquals(1, menu.size());
        assertEquals("Square", menu.get(0).getName());
        assertEquals(R.drawable.ic_rect_ratio_24dp, menu.get(0).getDrawableId());
        assertEquals(MenuLoad.ID_RATIO_1_1, menu.get(0).getMenuId());
        // Loading the drawable proves the id points at a real resource, not only an R constant.
        assertNotNull(activity.getDrawable(menu.get(0).getDrawableId()));
    }

    @Test
    public void editorStateSurvivesSerialization() throws Exception {
        Bitmap clip = Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888);
        clip.setPixel(1, 2, Color.GREEN);
        // 200x100, below view 7, margins left 1, top 2, right 3, bottom 4; the same object goes on
        // both entities.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(200, 100);
        params.addRule(RelativeLayout.BELOW, 7);
        params.setMargins(1, 2, 3, 4);

        // The defaults matter later: the colour reads back as #000000, and the clip art's flip
        // stays false.
        JSONResponse.TextArtEntity text = JSONResponse.getDefaultTextArt("font.ttf");
        text.setText("Hello");
        // An int flag reads back as a boolean: 1 becomes true.
        text.setUnderline(1);
        text.flip();
        text.setParams(params);
        JSONResponse.ClipArtEntity clipArt = JSONResponse.getDefaultClipArt("clip.png");
        // Both setBitmap and getBitmap take a context, so the read-back passes the activity again.
        clipArt.setBitmap(activity, clip);
        clipArt.setParams(params);
        JSONResponse response = new JSONResponse();
        response.setTextArt(Arrays.asList(text));
        response.setClipArt(Arrays.asList(clipArt));
        // 4 by 5; only the height, 5, is checked after the round trip.
        response.setBackground(activity, Bitmap.createBitmap(4, 5, Bitmap.Config.ARGB_8888));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole graph is written at once, so every nested entity and its params holder must be
        // Serializable, which plain LayoutParams is not.
        new ObjectOutputStream(bytes).writeObject(response);
        JSONResponse back = (JSONResponse) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        JSONResponse.TextArtEntity textBack = back.getTextArt().get(0);
        assertEquals("Hello", textBack.getText());
        assertEquals("font.ttf", textBack.getFont());
        assertEquals("#000000", textBack.getColor());
        assertTrue(textBack.getUnderline());
        assertTrue(textBack.getFlip());
        RelativeLayout.LayoutParams paramsBack = textBack.getParams();
        assertEquals(200, paramsBack.width);
        assertEquals(100, paramsBack.height);
        assertEquals(3, paramsBack.rightMargin);
        assertEquals(4, paramsBack.bottomMargin);
        // The full rule array must match, every unset verb included, not only BELOW.
        assertArrayEquals(params.getRules(), paramsBack.getRules());

        JSONResponse.ClipArtEntity clipBack = back.getClipArt().get(0);
        assertEquals("clip.png", clipBack.getUrl());
        // A default clip art has full alpha, 255.
        assertEquals(255, clipBack.getAlpha());
        assertFalse(clipBack.getFlip());
        assertEquals(7, clipBack.getParams().getRules()[RelativeLayout.BELOW]);
        // Pixel (1, 2) was set to green before saving, so this shows that pixel data survives, not
        // just the size.
        assertEquals(Color.GREEN, clipBack.getBitmap(activity).getPixel(1, 2));
        assertEquals(5, back.getBackground(activity).getHeight());
    }

    /**
     * The gallery: the media store's thumbnail of the one image it holds.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static because Robolectric constructs the provider itself; the test sets these before
         * registering it.
         */
        static long imageId;
        static File thumbnail;

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Only a URI ending in the configured id opens. Any other id, such as 7, throws, and
            // the test expects that to end as a null image.
            if (!String.valueOf(imageId).equals(uri.getLastPathSegment())) {
                throw new FileNotFoundException(uri.toString());
            }
            // The PNG file is served read-only as the thumbnail content.
            return ParcelFileDescriptor.open(thumbnail, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Native graphics mode gives real bitmaps, so PNG encoding, decoding and rotation produce true
     * sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryThumbnailIsTurnedByItsOrientation() throws Exception {
        // 42 is the id served; id 7 is used later for the missing case.
        MediaProvider.imageId = 42;
        MediaProvider.thumbnail = new File(activity.getCacheDir(), "thumb.png");
        try (FileOutputStream out = new FileOutputStream(MediaProvider.thumbnail)) {
            // Width and height differ, so a 90-degree turn shows up as a swap.
            Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers the fake under the "media" authority that MediaStore URIs use.
        Robolectric.setupContentProvider(MediaProvider.class, "media");

        // The last two arguments act as image id and orientation: 0 keeps 4x2, 90 gives 2x4, and
        // an unknown id gives null.
        Bitmap upright = new GridViewItem(activity, "Camera", "1", false, 42, 0).getImage();
        assertEquals(4, upright.getWidth());
        assertEquals(2, upright.getHeight());
        Bitmap turned = new GridViewItem(activity, "Camera", "1", false, 42, 90).getImage();
        assertEquals(2, turned.getWidth());
        assertEquals(4, turned.getHeight());
        assertNull(new GridViewItem(activity, "Camera", "1", false, 7, 90).getImage());
    }
}
