package app.async;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoField;
import java.util.Map;

/** The month written by name. */
public final class FieldToken implements DateToken {
    public final TimeZoneField names;

    public FieldToken(TimeZoneField names) {
        this.names = names;
    }

    @Override
    public void format(OffsetDateTime time, StringBuilder out) {
        TextBuilder.formatName(names.names, time.getMonthValue() - 1, out);
    }

    @Override
    public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
        int index = TextBuilder.parseName(names.names, text, pos);
        if (index < 0) {
            return -1;
        }
        fields.put(ChronoField.MONTH_OF_YEAR, index + 1);
        return pos + names.names[index].length();
    }
}
