/*
 * Manages a folder named "aisPreferece" under the app's external files directory, with bitmap to
 * byte conversion helpers. Entries are "<key>.txt" files, which remove deletes by key and clear
 * deletes all at once. getInstance keeps one shared instance. Each call to getInstance resets the
 * static context and folder path from the caller, so the last caller's context is the one in use.
 */
package lory.grid.photo.collage.forselfie.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class AISPreference {
    static File prefFile;
    static AISPreference aisPreference = null;
    private static Context context;

    public AISPreference(Context callerContext) {
        context = callerContext;
        // mkdirs does nothing if the folder already exists, so building a second instance keeps
        // its files.
        prefFile = new File(context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
    }

    public static AISPreference getInstance(Context callerContext) {
        context = callerContext;
        if (aisPreference == null) {
            aisPreference = new AISPreference(context);
        }
        prefFile = new File(context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
        return aisPreference;
    }

    public byte[] serializeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect and the bytes decode back to
        // the same pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    public Bitmap deserializeBitmap(byte[] bytes) {
        if (bytes != null) {
            // Returns null when the bytes are not a decodable image, the same result as for null
            // input.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        return null;
    }

    public void remove(String... keys) {
        for (String key : keys) {
            File file = new File(prefFile, key + ".txt");
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public void clear() {
        for (File file : prefFile.listFiles()) {
            file.delete();
        }
    }
}
