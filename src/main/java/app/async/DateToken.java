package app.async;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoField;
import java.util.Map;

/** One part of a date-time text format: writes its part of a date-time and reads it back. */
public interface DateToken {
    void format(OffsetDateTime time, StringBuilder out);

    /** Reads from pos into fields; returns the position after the part, or -1 if it does not match. */
    int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields);

    /** Whether the part holds only zero values, so that an optional section may leave it out. */
    default boolean isZero(OffsetDateTime time) {
        return true;
    }
}
