package app.async;

import android.view.animation.PathInterpolator;

/** Shared animation easings. */
public final class Interpolators {
    /** Material standard easing: quick start, long gentle end. */
    public static final PathInterpolator STANDARD = new PathInterpolator(0.2f, 0f, 0f, 1f);

    private Interpolators() {
    }
}
