/*
 * Null-safe equality, string joining and day truncation for Calendar values.
 */
package app.async;

import java.util.Calendar;

/** Small helpers shared by unrelated classes. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /**
     * Two nulls are equal, and a null never equals a non-null.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * A null second is appended as the text "null".
     */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** Clears hour, minute, second and millisecond. */
    public static void clearTimeFields(Calendar cal) {
        // HOUR_OF_DAY rather than HOUR, so 15:42:10.500 becomes 00:00:00.000 of the same day.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }
}
