package app.async;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean startsWithChar(String text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }

    /** Index of c from start on, or -1; mask is the caller's option mask (defaults it left). */
    public static int indexOfChar(String text, char c, int start, int mask) {
        return text.indexOf(c, start);
    }
}
