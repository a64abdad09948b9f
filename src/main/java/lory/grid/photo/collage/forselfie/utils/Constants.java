/*
 * Holds mutable static ad settings: the ad network type, an on/off flag, and the banner and
 * full-screen unit IDs for each network.
 */
package lory.grid.photo.collage.forselfie.utils;

public class Constants {
    public static String ADS_TYPE = "admob";
    public static boolean ADS_STATUS = true;
    public static String ADS_ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static String ADS_ADMOB_FULLSCREEN_ID = "YOUR_ADMOB_FULLSCREEN_ID";
    public static String ADS_FACEBOOK_BANNER_ID = "";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "";
}
