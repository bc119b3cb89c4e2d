/*
 * Holds the int codes of the X and Y scale properties; the class cannot be instantiated.
 */
package app.async;

/** The properties a ScaleAnimator animates. */
public final class Animations {
    public static final Companion Companion = new Companion();
    public static final int SCALE_X = 5;
    public static final int SCALE_Y = 6;

    private Animations() {
    }
}
