/*
 * Draws the children into an offscreen layer, then erases a strip along each edge with a
 * black-to-transparent gradient painted in DST_OUT mode, so the content fades to nothing at the
 * edge. The fadeSizes array holds one pixel width per edge, indexed by the FadeEdge ordinal;
 * setFadeSize writes it and dispatchDraw reads it on each draw.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.async.FadeEdge;

/** Fades its content out towards each edge over that edge's fade size. */
public class FadingEdgeLayout extends FrameLayout {
    /**
     * dispatchDraw treats index 0 as top, 1 as bottom, 2 as left and 3 as right.
     */
    public final int[] fadeSizes = new int[4];
    private final Paint paint = new Paint();

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_OUT keeps the destination only where the source is transparent, so the black end of
        // each gradient erases content and the transparent end leaves it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void setFadeSize(FadeEdge edge, int size) {
        fadeSizes[edge.ordinal()] = size;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The OR of all four sizes is zero only when each size is zero, so in that case the
        // children draw directly and no layer is allocated.
        if (w == 0 || h == 0 || (fadeSizes[0] | fadeSizes[1] | fadeSizes[2] | fadeSizes[3]) == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // The erasing paint then acts only on this layer, which restoreToCount composites back
        // once all four fades are done.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        fade(canvas, 0, 0, 0, fadeSizes[0], w, h);
        fade(canvas, 0, h, 0, h - fadeSizes[1], w, h);
        fade(canvas, 0, 0, fadeSizes[2], 0, w, h);
        fade(canvas, w, 0, w - fadeSizes[3], 0, w, h);
        canvas.restoreToCount(layer);
    }

    /** Erases from opaque at (x0, y0) to nothing at (x1, y1), across the whole other axis. */
    private void fade(Canvas canvas, int x0, int y0, int x1, int y1, int w, int h) {
        // A zero size gives equal start and end points, which means there is nothing to erase.
        if (x0 == x1 && y0 == y1) {
            return;
        }
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        // Equal x values mean a vertical gradient, so the strip spans the full width between the
        // two y values. For example, a bottom size of 20 with h = 100 erases y 80 to 100.
        if (x0 == x1) {
            canvas.drawRect(0, Math.min(y0, y1), w, Math.max(y0, y1), paint);
        } else {
            canvas.drawRect(Math.min(x0, x1), 0, Math.max(x0, x1), h, paint);
        }
    }
}
