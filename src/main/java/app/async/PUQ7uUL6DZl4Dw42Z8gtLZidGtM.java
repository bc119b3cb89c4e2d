package app.async;

/** An immutable list over an array. */
public final class PUQ7uUL6DZl4Dw42Z8gtLZidGtM extends wJTtpjCvgzJqptmLCFu6C {
    public static final PUQ7uUL6DZl4Dw42Z8gtLZidGtM ZGUIit5Dfc2Jnz0bSRpIxykwEgE = new PUQ7uUL6DZl4Dw42Z8gtLZidGtM(new Object[0], 0);

    public final Object[] elements;
    /** The size. */
    public final int GjAReDxBHul67G;

    public PUQ7uUL6DZl4Dw42Z8gtLZidGtM(Object[] elements, int size) {
        this.elements = elements;
        this.GjAReDxBHul67G = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= GjAReDxBHul67G) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + GjAReDxBHul67G);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return GjAReDxBHul67G;
    }
}
