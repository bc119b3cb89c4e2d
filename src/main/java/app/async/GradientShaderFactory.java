/*
 * Builds a LinearGradient shader for a ShapeDrawable, recomputing the gradient line from stored
 * fractions of width and height whenever the drawable is resized.
 */
package app.async;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float startXRatio;
    public final float startYRatio;
    public final float endXRatio;
    public final float endYRatio;
    /**
     * Held by reference, so later edits to the caller's array show up on the next resize.
     */
    public final int[] colors;

    public GradientShaderFactory(float startXRatio, float startYRatio, float endXRatio,
                                 float endYRatio, int[] colors) {
        this.startXRatio = startXRatio;
        this.startYRatio = startYRatio;
        this.endXRatio = endXRatio;
        this.endYRatio = endYRatio;
        this.colors = colors;
    }

    // Ratios are relative to the drawable's size and scaled to the current bounds.
    @Override
    public Shader resize(int width, int height) {
        // Example: startXRatio 0.25 at width 400 gives x 100; null positions space colors evenly,
        // and CLAMP extends the edge colors beyond the line.
        return new LinearGradient(
            startXRatio * (float) width,
            startYRatio * (float) height,
            endXRatio * (float) width,
            endYRatio * (float) height,
            colors,
            null,
            Shader.TileMode.CLAMP
        );
    }
}
