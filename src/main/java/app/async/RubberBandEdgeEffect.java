/*
 * EdgeEffect that draws nothing and turns absorbed fling velocity into a scaled fling on a
 * RubberBandLayout. It tells that fling whether a pull came first.
 */
package app.async;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import dralalio.launcher.ui.RubberBandLayout;

public final class RubberBandEdgeEffect extends EdgeEffect {

    public final RubberBandLayout layout;
    public final float scale;
    public boolean pulled;

    public RubberBandEdgeEffect(RubberBandLayout layout, Context context, float scale) {
        super(context);
        this.layout = layout;
        this.scale = scale;
    }

    @Override
    public boolean draw(Canvas canvas) {
        // Returning false tells the caller no redraw is needed.
        return false;
    }

    @Override
    public void onAbsorb(int i) {
        // With velocity 1000 and scale 0.5, this calls fling(500, true) when no pull came first.
        this.layout.fling(((float) i) * this.scale, !this.pulled);
        // Resets the flag so the next absorb is judged on its own.
        this.pulled = false;
    }

    @Override
    public void onPull(float f, float f2) {
        // Only records the pull; nothing is passed on to the superclass.
        if (!this.pulled) {
            this.pulled = true;
        }
    }
}
