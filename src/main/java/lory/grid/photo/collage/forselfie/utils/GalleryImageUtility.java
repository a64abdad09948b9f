/*
 * Fetches the media store's mini thumbnail for an image id and rotates it to the stored
 * orientation. It makes a new bitmap only when a turn is needed, and passes a missing thumbnail
 * through as null.
 */
package lory.grid.photo.collage.forselfie.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

/**
 * Reads gallery thumbnails from the media store.
 */
public class GalleryImageUtility {

    /**
     * The media store's thumbnail of imageId, turned by orientation degrees; null when it can't
     * be read.
     */
    public static Bitmap getThumbnailBitmap(Context context, long imageId, int orientation) {
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(),
                imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        // A zero orientation skips the matrix copy and returns the thumbnail object itself.
        if (bitmap == null || orientation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // Rotating 90 degrees swaps the sides: a 4x2 thumbnail comes back 2x4, as UtilsTest
        // checks; the true flag filters pixels during the transform.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
