/*
 * Describes one gallery grid cell: a folder name, a count kept as a string, a directory flag, and
 * the image ID and orientation used to draw its thumbnail with the stored Activity.
 */
package lory.grid.photo.collage.forselfie.utils;

import android.app.Activity;
import android.graphics.Bitmap;

public class GridViewItem {
    private String folderName;
    private boolean isDirectory;
    public  long imageIdForThumb;
    Activity context;
    public String count;
    public int selectedItemCount = 0;
    int orientation;

    public GridViewItem(Activity context,String folderName, String count, boolean isDirectory, long imageIdForThumb,int orientation) {
        this.folderName = folderName;
        this.isDirectory = isDirectory;
        this.count = count;
        this.context = context;
        this.imageIdForThumb = imageIdForThumb;
        this.orientation = orientation;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    /**
     * Calls GalleryImageUtility on every request with the stored context, image ID and
     * orientation. This class keeps no bitmap of its own.
     */
    public Bitmap getImage() {
        return GalleryImageUtility.getThumbnailBitmap(context,imageIdForThumb,orientation);
    }
}
