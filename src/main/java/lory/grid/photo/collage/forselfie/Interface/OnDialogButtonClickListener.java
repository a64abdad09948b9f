package lory.grid.photo.collage.forselfie.Interface;

/**
 * One callback per dialog button, so callers react to positive and negative separately.
 */
public interface OnDialogButtonClickListener {
    /**
     * Clicked Positive Button
     */
    void onPositiveButtonClicked();

    /**
     * Clicked Negative Button
     */
    void onNegativeButtonClicked();
}
