/*
 * Holds two inclusive bounds; isEmpty and toString read only these.
 */
package app.async;

/** Closed range of longs from first to last. */
public final class LongRange {
    /**
     * first 1 is greater than last 0, so isEmpty returns true and toString gives "1..0".
     */
    public static final LongRange EMPTY = new LongRange(1L, 0L);
    public final long first;
    public final long last;

    public LongRange(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
