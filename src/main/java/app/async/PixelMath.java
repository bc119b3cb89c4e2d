package app.async;

/** Rounding of touch coordinates to pixels. */
public final class PixelMath {
    private PixelMath() {
    }

    /** Rounds half up to the nearest int; NaN has no pixel and is refused. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
