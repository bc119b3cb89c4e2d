package app.async;

import java.util.Locale;

public final class CharCaser {
    private CharCaser() {
    }

    /** The upper case of one character as a string; may be longer than one character ("ß" gives "SS"). */
    public static String toUpperCase(char c, Locale locale) {
        return String.valueOf(c).toUpperCase(locale);
    }
}
