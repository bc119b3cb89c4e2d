/*
 * A null check that returns its argument unchanged, so it can wrap an expression inline.
 */
package app.async;

public final class Preconditions {
    private Preconditions() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
