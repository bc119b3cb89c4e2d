package app.async;

public final class TextMatcher {
    private TextMatcher() {
    }

    /** Whether text holds other, optionally ignoring case; a null text holds nothing. */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }
}
