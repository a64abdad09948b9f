/*
 * Callbacks for a smoothing edit: two value changes, start, completion.
 */
package lory.grid.photo.collage.forselfie.Interface;

public interface SmoothImageFragmentListener {


    void onWhiteChanged(float value);

    void onSmoothChanged(float value);

    void onEditStarted();

    void OnEditCompleted();


}
