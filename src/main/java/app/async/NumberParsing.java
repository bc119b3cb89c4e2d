package app.async;

public final class NumberParsing {
    private NumberParsing() {
    }

    /** The decimal int the text holds, or null when it holds none. */
    public static Integer parseIntOrNull(String text) {
        try {
            return Integer.valueOf(Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
