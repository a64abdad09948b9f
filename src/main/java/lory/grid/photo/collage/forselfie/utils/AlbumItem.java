/*
 * Holds one album: its name, ID, thumbnail image ID and grid items. The image ID and orientation
 * lists start empty, and gridItems starts null.
 */
package lory.grid.photo.collage.forselfie.utils;

import java.util.ArrayList;
import java.util.List;

public class AlbumItem {
    public long imageIdForThumb;
    public List<Long> imageIdList;
    public List<Integer> orientationList;
    public String name;
    public int ID;
    public List<GridViewItem> gridItems;

    public AlbumItem() {
        imageIdList = new ArrayList<>();
        orientationList = new ArrayList<>();
    }
}
