package common;

public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the text's hash to the running hash, then multiplies by the factor. */
    public static int combineHash(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }
}
