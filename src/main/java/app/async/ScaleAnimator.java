package app.async;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Animates a view's scale back to 1 from a start that lies the given amount below it, for each
 * property added with animate.
 */
public final class ScaleAnimator {
    public final long duration;
    public float scaleX = 1f;
    public float scaleY = 1f;

    public ScaleAnimator(long duration) {
        this.duration = duration;
    }

    /** property is Animations.SCALE_X or SCALE_Y; flags are the caller's options (0: none). */
    public void animate(float amount, int property, int flags) {
        if (property == Animations.SCALE_X) {
            scaleX = 1f - amount;
        } else if (property == Animations.SCALE_Y) {
            scaleY = 1f - amount;
        } else {
            throw new IllegalArgumentException("Unknown property " + property);
        }
    }

    public ViewPropertyAnimator start(View view) {
        view.setScaleX(scaleX);
        view.setScaleY(scaleY);
        return view.animate().scaleX(1f).scaleY(1f).setDuration(duration);
    }
}
