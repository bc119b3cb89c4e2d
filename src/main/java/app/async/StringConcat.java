/*
 * Joins prefix, decimal value and suffix; ("n=", 3, "!") gives "n=3!".
 */
package app.async;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
