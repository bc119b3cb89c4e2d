package app.async;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoField;
import java.util.Map;

/** The day of the week written by name. */
public final class OffsetToken implements DateToken {
    public final OffsetKind names;

    public OffsetToken(OffsetKind names) {
        this.names = names;
    }

    @Override
    public void format(OffsetDateTime time, StringBuilder out) {
        TextBuilder.formatName(names.names, time.getDayOfWeek().getValue() - 1, out);
    }

    @Override
    public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
        int index = TextBuilder.parseName(names.names, text, pos);
        if (index < 0) {
            return -1;
        }
        fields.put(ChronoField.DAY_OF_WEEK, index + 1);
        return pos + names.names[index].length();
    }
}
