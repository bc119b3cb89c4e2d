package app.async;

/** A value compared by the natural order of what it wraps. */
public final class ComparableValue implements Comparable<ComparableValue> {
    public final Comparable value;

    public ComparableValue(Comparable value) {
        this.value = value;
    }

    @Override
    public int compareTo(ComparableValue other) {
        return value.compareTo(other.value);
    }
}
