/*
 * Maps compareTo's sign onto ComparisonState: negative gives LESS, positive gives GREATER, zero
 * gives UNDECIDED. result always returns 0.
 */
package app.async;

public final class OrderingComparator extends ComparisonState {
    @Override
    public final ComparisonState compare(ComparableValue left, ComparableValue right) {
        int compareTo = left.compareTo(right);
        if (compareTo < 0) {
            return ComparisonState.LESS;
        }
        if (compareTo > 0) {
            return ComparisonState.GREATER;
        }
        return ComparisonState.UNDECIDED;
    }

    @Override
    public final int result() {
        return 0;
    }
}
