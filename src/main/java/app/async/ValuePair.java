/*
 * Immutable pair with value-based equals and hashCode; either slot may be null.
 */
package app.async;

/** Two values kept together. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && Equality.areEqual(first, ((ValuePair) other).first)
                && Equality.areEqual(second, ((ValuePair) other).second);
    }

    @Override
    public int hashCode() {
        // Null hashes as 0. For example, hashes 2 and 3 give 2*31+3 = 65, so swapping the slots
        // usually changes the hash.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        // First "a" and second null print as (a, null).
        return "(" + first + ", " + second + ")";
    }
}
