/*
 * Groups two equality checks and an int comparison. areEqual and matches both delegate to
 * SharedUtils.areEqual, so they always agree.
 */
package app.async;

/** Null-safe equality and int ordering. */
public final class IntComparator {
    private IntComparator() {
    }

    public static boolean areEqual(Object first, Object second) {
        return SharedUtils.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return SharedUtils.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Integer.compare avoids the overflow that subtracting one int from the other could hit.
        return Integer.compare(first, second);
    }
}
