package dralalio.launcher.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/** Stretches its content past the scroll edge on a fling and lets it spring back. */
public class RubberBandLayout extends FrameLayout {
    /** Pixels of stretch per pixel-per-second of fling velocity. */
    public static final float STRETCH_PER_VELOCITY = 0.02f;
    public ValueAnimator animator;

    public RubberBandLayout(Context context) {
        this(context, null);
    }

    public RubberBandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bounces the content by the velocity. A fling from rest starts a new bounce; one that follows
     * a pull adds to the stretch the pull left.
     */
    public void fling(float velocity, boolean fromRest) {
        if (animator != null) {
            animator.cancel();
        }
        float start = fromRest ? 0f : getTranslationY();
        float peak = start + velocity * STRETCH_PER_VELOCITY;
        animator = ValueAnimator.ofFloat(start, peak, 0f);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(400);
        animator.addUpdateListener(a -> setTranslationY((Float) a.getAnimatedValue()));
        animator.start();
    }
}
