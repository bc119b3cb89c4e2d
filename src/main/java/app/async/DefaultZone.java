package app.async;

import java.time.OffsetDateTime;
import java.time.temporal.ChronoField;
import java.util.Map;

/** The offset as a sign and four digits, hours then minutes: +0200, -0530. */
public final class DefaultZone implements ZoneValue {
    public static final DefaultZone INSTANCE = new DefaultZone();

    @Override
    public void format(OffsetDateTime time, StringBuilder out) {
        int seconds = time.getOffset().getTotalSeconds();
        int minutes = Math.abs(seconds) / 60;
        out.append(seconds < 0 ? '-' : '+').append(String.format("%02d%02d", minutes / 60, minutes % 60));
    }

    @Override
    public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
        if (text.length() - pos < 5 || (text.charAt(pos) != '+' && text.charAt(pos) != '-')) {
            return -1;
        }
        for (int i = pos + 1; i < pos + 5; i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return -1;
            }
        }
        int hhmm = Integer.parseInt(text.subSequence(pos + 1, pos + 5).toString());
        int seconds = (hhmm / 100 * 60 + hhmm % 100) * 60;
        fields.put(ChronoField.OFFSET_SECONDS, text.charAt(pos) == '-' ? -seconds : seconds);
        return pos + 5;
    }

    @Override
    public boolean isZero(OffsetDateTime time) {
        return time.getOffset().getTotalSeconds() == 0;
    }
}
