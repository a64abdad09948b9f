/*
 * Defines the integer IDs for the editor's tool menu and its crop aspect ratios, and builds the
 * crop menu's entries as BottomMenuModel items. The two ID sets reuse the same numbers: 1 is both
 * ID_INSTAGRAM and ID_RATIO_FREE. An ID therefore means something only alongside the menu it came
 * from.
 */
package lory.grid.photo.collage.forselfie.model;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import lory.grid.photo.collage.forselfie.R;

public class MenuLoad {

    private Context mContext;
    public static final int ID_FILTER = 6;
    public static final int ID_INSTAGRAM = 1;
    public static final int ID_STICKERS = 3;
    public static final int ID_SMOOTH = 4;
    public static final int ID_BLUR = 5;
    public static final int ID_FRAME = 8;
    public static final int ID_EFFECTS = 2;
    public static final int ID_TEXT = 7;
    public static final int ID_GALAXY = 9;

    public static final int ID_RATIO_FREE = 1;
    public static final int ID_RATIO_1_1 = 2;
    public static final int ID_RATIO_2_1 = 3;
    public static final int ID_RATIO_3_2 = 4;
    public static final int ID_RATIO_2_3 = 5;
    public static final int ID_RATIO_4_3 = 6;
    public static final int ID_RATIO_5_4 = 7;
    public static final int ID_RATIO_4_5 = 8;
    public static final int ID_RATIO_7_5 = 9;
    public static final int ID_RATIO_5_7 = 10;
    public static final int ID_RATIO_16_9 = 11;
    public static final int ID_RATIO_9_16 = 12;


    public MenuLoad(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Returns a fixed-size list from Arrays.asList that holds only the "Square" entry tagged
     * ID_RATIO_1_1. Calling add or remove on it throws UnsupportedOperationException.
     */
    public List<BottomMenuModel> getBottomMenuCropList() {
        return Arrays.asList(
                new BottomMenuModel("Square", R.drawable.ic_rect_ratio_24dp, ID_RATIO_1_1));
    }

}
