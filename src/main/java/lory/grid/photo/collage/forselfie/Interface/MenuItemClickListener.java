package lory.grid.photo.collage.forselfie.Interface;

import android.view.View;

/**
 * Interface for item click events
 */
public interface MenuItemClickListener {
    /**
     * Receives the clicked view and its position so the listener can tell items apart.
     */
    void onItemClick(View view, int position);
}
