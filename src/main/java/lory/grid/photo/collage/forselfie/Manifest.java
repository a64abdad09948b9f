/*
 * Holds the app's C2D_MESSAGE permission name as a constant string.
 */
package lory.grid.photo.collage.forselfie;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "lory.grid.photo.collage.forselfie.permission.C2D_MESSAGE";
    }
}
