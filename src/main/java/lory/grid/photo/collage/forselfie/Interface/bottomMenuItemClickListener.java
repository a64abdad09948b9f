/*
 * Callback carrying the clicked view and its position in a list.
 */
package lory.grid.photo.collage.forselfie.Interface;

import android.view.View;

public interface bottomMenuItemClickListener {
    void onItemClick(View view, int position);
}
