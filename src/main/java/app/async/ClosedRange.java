/*
 * A plain interval of doubles with a test for emptiness and a comparison helper.
 */
package app.async;

/** Closed range of doubles from start to endInclusive. */
public final class ClosedRange {
    public final double start;
    public final double endInclusive;

    public ClosedRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public boolean isEmpty() {
        // The test is a negated <=, so a NaN bound makes the range empty; a start equal to the end
        // is one point and not empty.
        return !(start <= endInclusive);
    }

    public static boolean lessThanOrEquals(Comparable a, Comparable b) {
        return a.compareTo(b) <= 0;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
