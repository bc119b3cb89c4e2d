package app.async;

public final class TextSearch {
    private TextSearch() {
    }

    /** Index of the first match at or after start, or -1. */
    public static int findIndex(String text, int start, String match) {
        return text.indexOf(match, start);
    }
}
