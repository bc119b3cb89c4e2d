package app.async;

public final class Texts {
    private Texts() {
    }

    public static String appendLong(String text, long value) {
        return text + value;
    }

    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
