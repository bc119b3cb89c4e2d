/*
 * A static helper that passes both arguments straight to SharedUtils.areEqual.
 */
package app.async;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return SharedUtils.areEqual(first, second);
    }
}
