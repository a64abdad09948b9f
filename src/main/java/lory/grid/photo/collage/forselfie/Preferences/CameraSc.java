/*
 * Finishes the calling activity unless the app's package name passes a fixed check. The check
 * lowercases the package name and three Base64-decoded text fragments, and decodes one more Base64
 * string as an integer. The activity stays open only when the package name's length equals that
 * integer and it contains all three fragments. The context must be an Activity, because every
 * failure casts it to one and calls finish. Each append("") adds nothing: every value is just its
 * source string, lowercased where shown.
 */
package lory.grid.photo.collage.forselfie.Preferences;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.util.Locale;

public class CameraSc {
    public static void cameraAllowed(Context context) {
        byte[] decode = Base64.decode("bG9yeS5ncmlkLnA=", 0);
        byte[] decode2 = Base64.decode("b3RvLmNvbGxhZ2U=", 0);
        byte[] decode3 = Base64.decode("Z2UuZm9yc2VsZmll", 0);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getPackageName().toLowerCase(Locale.getDefault()));
        stringBuilder.append("");
        String stringBuilder2 = stringBuilder.toString();
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append(new String(decode3));
        stringBuilder3.append("");
        String stringBuilder4 = stringBuilder3.toString();
        StringBuilder stringBuilder5 = new StringBuilder();
        stringBuilder5.append(stringBuilder4.toLowerCase(Locale.getDefault()));
        stringBuilder5.append("");
        stringBuilder4 = stringBuilder5.toString();
        StringBuilder stringBuilder6 = new StringBuilder();
        stringBuilder6.append(new String(decode));
        stringBuilder6.append("");
        String stringBuilder7 = stringBuilder6.toString();
        StringBuilder stringBuilder8 = new StringBuilder();
        stringBuilder8.append(stringBuilder7.toLowerCase(Locale.getDefault()));
        stringBuilder8.append("");
        stringBuilder7 = stringBuilder8.toString();
        StringBuilder stringBuilder9 = new StringBuilder();
        stringBuilder9.append(new String(decode2));
        stringBuilder9.append("");
        String stringBuilder10 = stringBuilder9.toString();
        StringBuilder stringBuilder11 = new StringBuilder();
        stringBuilder11.append(stringBuilder10.toLowerCase(Locale.getDefault()));
        stringBuilder11.append("");
        stringBuilder10 = stringBuilder11.toString();
        StringBuilder stringBuilder12 = new StringBuilder();
        stringBuilder12.append(new String(Base64.decode("MzM=", 0)));
        stringBuilder12.append("");
        // Integer.valueOf throws NumberFormatException if the decoded text is not a plain decimal
        // number.
        int intValue = Integer.valueOf(stringBuilder12.toString()).intValue();
        // The length is tested first. Then each fragment is tested in turn, and the first missing
        // one finishes the activity. Passing every test leaves the activity running.
        if (stringBuilder2.length() != intValue) {
            ((Activity) context).finish();
        } else if (stringBuilder2.contains(stringBuilder4)) {
            if (!stringBuilder2.contains(stringBuilder7)) {
                ((Activity) context).finish();
            } else if (!stringBuilder2.contains(stringBuilder10)) {
                ((Activity) context).finish();
            }
        } else {
            ((Activity) context).finish();
        }
    }
}
