/*
 * Sizes a layout to an x:y aspect ratio inside a parent size and converts units and colours. All
 * layout state is static. Each getInstance call overwrites it, so every holder of the shared
 * instance reads the sizes from the latest call.
 */
package lory.grid.photo.collage.forselfie.Preferences;

import android.content.Context;

public class Utils {
    static int layoutHeight;
    static int layoutWidth;
    private static Utils utils = null;
    private static int parentLayoutHeight = 0;
    private static int parentLayoutWidth = 0;
    static int xRatio = 1;
    static int yRatio = 1;

    /**
     * parentSize is the parent {width, height} and ratio the {x, y} aspect ratio; both need at
     * least two elements.
     */
    public static Utils getInstance(Context context, int[] parentSize, int[] ratio) {
        if (utils == null) {
            utils = new Utils();
        }
        parentLayoutWidth = parentSize[0];
        parentLayoutHeight = parentSize[1];
        xRatio = ratio[0];
        yRatio = ratio[1];
        init(context);
        return utils;
    }

    /**
     * The larger side of the ratio fills the parent. For example, a 1080x1920 parent at 4:3 gives
     * 1080 by 1080*3/4=810, and at 9:16 gives 1920*9/16=1080 by 1920. Integer division truncates.
     * A square ratio uses the parent width for both sides.
     */
    private static void init(Context context) {
        if (xRatio > yRatio) {
            layoutWidth = parentLayoutWidth;
            layoutHeight = (layoutWidth * yRatio) / xRatio;
        } else if (xRatio < yRatio) {
            layoutHeight = parentLayoutHeight;
            layoutWidth = (layoutHeight * xRatio) / yRatio;
        } else {
            layoutWidth = parentLayoutWidth;
            layoutHeight = parentLayoutWidth;
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by horizontal dpi over 160, so at xdpi 320, 10 dp gives 20 px.
        return Math.round(dp * (context.getResources().getDisplayMetrics().xdpi / 160.0f));
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public float getPercentageRelativeToLayoutWidth(float percentage) {
        return (layoutWidth * percentage) / 100.0f;
    }

    public float getPercentageRelativeToLayoutHeight(float percentage) {
        return (layoutHeight * percentage) / 100.0f;
    }

    /**
     * Drops the alpha byte, so 0x8000FF00 gives "#00FF00", always six hex digits.
     */
    public String getColor(int color) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("#");
        stringBuilder.append(String.format("%06X", 0xFFFFFF & color));
        return stringBuilder.toString();
    }
}
