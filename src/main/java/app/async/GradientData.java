package app.async;

/** The colours and stops of a gradient. */
public final class GradientData {
    public final int[] colors;
    public final float[] positions;

    public GradientData(int[] colors, float[] positions) {
        this.colors = colors;
        this.positions = positions;
    }
}
