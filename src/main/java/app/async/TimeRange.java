package app.async;

/** A span of time in epoch milliseconds, both ends included. */
public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
