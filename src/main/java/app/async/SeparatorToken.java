package app.async;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoField;
import java.util.Map;

/** The year as two digits; read back as 2000..2049 or 1950..1999. */
public final class SeparatorToken implements DateToken {
    @Override
    public void format(OffsetDateTime time, StringBuilder out) {
        int yy = Math.floorMod(time.getYear(), 100);
        out.append(yy < 10 ? "0" : "").append(yy);
    }

    @Override
    public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
        if (text.length() - pos < 2 || !Character.isDigit(text.charAt(pos)) || !Character.isDigit(text.charAt(pos + 1))) {
            return -1;
        }
        int yy = Integer.parseInt(text.subSequence(pos, pos + 2).toString());
        fields.put(ChronoField.YEAR, yy < 50 ? 2000 + yy : 1900 + yy);
        return pos + 2;
    }
}
