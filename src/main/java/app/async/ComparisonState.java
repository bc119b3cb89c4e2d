package app.async;

/**
 * A chain of comparisons: the first one that is not equal decides. UNDECIDED compares on; LESS and
 * GREATER have decided and ignore later comparisons.
 */
public abstract class ComparisonState {
    public static final ComparisonState UNDECIDED = new OrderingComparator();
    public static final ComparisonState LESS = new Decided(-1);
    public static final ComparisonState GREATER = new Decided(1);

    public static ComparisonState start() {
        return UNDECIDED;
    }

    public abstract ComparisonState compare(ComparableValue left, ComparableValue right);

    public abstract int result();

    private static final class Decided extends ComparisonState {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public ComparisonState compare(ComparableValue left, ComparableValue right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
