/*
 * Holds a null-tolerant emptiness check and a split over several delimiters built on Kotlin's
 * StringsKt.split.
 */
package app.async;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Splits at every delimiter, keeping empty parts. */
    public static List split(CharSequence text, String[] delimiters) {
        // Delimiters match case-sensitively (false), and limit 0 leaves the number of parts
        // uncapped.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
