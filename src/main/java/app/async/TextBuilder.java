package app.async;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A date-time text format built part by part; it writes an OffsetDateTime and parses text back.
 * Parts are tried in order when parsing; a choice takes its first matching branch.
 */
public final class TextBuilder implements DateToken {
    public final List<DateToken> tokens = new ArrayList<>();

    public void append(BuilderToken token) {
        tokens.add(token.token);
    }

    public void appendHour() {
        tokens.add(new Number(ChronoField.HOUR_OF_DAY, 2, 2));
    }

    public void appendMinute() {
        tokens.add(new Number(ChronoField.MINUTE_OF_HOUR, 2, 2));
    }

    public void appendSecond() {
        tokens.add(new Number(ChronoField.SECOND_OF_MINUTE, 2, 2));
    }

    /** The full year, at least four digits. */
    public void appendPlaceholder() {
        tokens.add(new Number(ChronoField.YEAR, 4, 9));
    }

    public void appendZone(ZoneValue zone) {
        tokens.add(zone);
    }

    public String format(OffsetDateTime time) {
        StringBuilder out = new StringBuilder();
        format(time, out);
        return out.toString();
    }

    public OffsetDateTime parse(CharSequence text) {
        Map<ChronoField, Integer> fields = new EnumMap<>(ChronoField.class);
        if (parse(text, 0, fields) != text.length()) {
            throw new IllegalArgumentException("Text does not match the format: " + text);
        }
        OffsetDateTime time = OffsetDateTime.of(get(fields, ChronoField.YEAR), get(fields, ChronoField.MONTH_OF_YEAR),
                get(fields, ChronoField.DAY_OF_MONTH), get(fields, ChronoField.HOUR_OF_DAY),
                get(fields, ChronoField.MINUTE_OF_HOUR), fields.getOrDefault(ChronoField.SECOND_OF_MINUTE, 0), 0,
                ZoneOffset.ofTotalSeconds(fields.getOrDefault(ChronoField.OFFSET_SECONDS, 0)));
        Integer dayOfWeek = fields.get(ChronoField.DAY_OF_WEEK);
        if (dayOfWeek != null && dayOfWeek != time.getDayOfWeek().getValue()) {
            throw new IllegalArgumentException("Wrong day of week in " + text);
        }
        return time;
    }

    private static int get(Map<ChronoField, Integer> fields, ChronoField field) {
        Integer value = fields.get(field);
        if (value == null) {
            throw new IllegalArgumentException("Missing " + field);
        }
        return value;
    }

    @Override
    public void format(OffsetDateTime time, StringBuilder out) {
        for (DateToken token : tokens) {
            token.format(time, out);
        }
    }

    @Override
    public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
        for (int i = 0; i < tokens.size() && pos >= 0; i++) {
            pos = tokens.get(i).parse(text, pos, fields);
        }
        return pos;
    }

    @Override
    public boolean isZero(OffsetDateTime time) {
        for (DateToken token : tokens) {
            if (!token.isZero(time)) {
                return false;
            }
        }
        return true;
    }

    static void formatName(String[] names, int index, StringBuilder out) {
        out.append(names[index]);
    }

    /** Index of the name at pos, or -1. */
    static int parseName(String[] names, CharSequence text, int pos) {
        for (int i = 0; i < names.length; i++) {
            if (startsWith(text, pos, names[i])) {
                return i;
            }
        }
        return -1;
    }

    static boolean startsWith(CharSequence text, int pos, String part) {
        return text.length() - pos >= part.length() && text.subSequence(pos, pos + part.length()).toString().equals(part);
    }

    /** A number field written with at least minDigits digits, read with minDigits to maxDigits. */
    static final class Number implements DateToken {
        final ChronoField field;
        final int minDigits;
        final int maxDigits;

        Number(ChronoField field, int minDigits, int maxDigits) {
            this.field = field;
            this.minDigits = minDigits;
            this.maxDigits = maxDigits;
        }

        @Override
        public void format(OffsetDateTime time, StringBuilder out) {
            String digits = String.valueOf(time.get(field));
            for (int i = digits.length(); i < minDigits; i++) {
                out.append('0');
            }
            out.append(digits);
        }

        @Override
        public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
            int end = pos;
            while (end < text.length() && end - pos < maxDigits && Character.isDigit(text.charAt(end))) {
                end++;
            }
            if (end - pos < minDigits) {
                return -1;
            }
            fields.put(field, Integer.parseInt(text.subSequence(pos, end).toString()));
            return end;
        }

        @Override
        public boolean isZero(OffsetDateTime time) {
            return time.get(field) == 0;
        }
    }

    /** Fixed text. */
    static final class Literal implements DateToken {
        final String text;

        Literal(String text) {
            this.text = text;
        }

        @Override
        public void format(OffsetDateTime time, StringBuilder out) {
            out.append(text);
        }

        @Override
        public int parse(CharSequence input, int pos, Map<ChronoField, Integer> fields) {
            return startsWith(input, pos, text) ? pos + text.length() : -1;
        }
    }

    /** Writes the main branch; parsing tries it first, then each alternative in turn. */
    static final class Choice implements DateToken {
        final TextBuilder main;
        final List<TextBuilder> alternatives;

        Choice(TextBuilder main, List<TextBuilder> alternatives) {
            this.main = main;
            this.alternatives = alternatives;
        }

        @Override
        public void format(OffsetDateTime time, StringBuilder out) {
            main.format(time, out);
        }

        @Override
        public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
            int end = tryParse(main, text, pos, fields);
            for (int i = 0; end < 0 && i < alternatives.size(); i++) {
                end = tryParse(alternatives.get(i), text, pos, fields);
            }
            return end;
        }

        @Override
        public boolean isZero(OffsetDateTime time) {
            return main.isZero(time);
        }
    }

    /** A section written as ifZero when all its values are zero; parsed as the section or ifZero. */
    static final class Optional implements DateToken {
        final String ifZero;
        final TextBuilder section;

        Optional(String ifZero, TextBuilder section) {
            this.ifZero = ifZero;
            this.section = section;
        }

        @Override
        public void format(OffsetDateTime time, StringBuilder out) {
            if (section.isZero(time)) {
                out.append(ifZero);
            } else {
                section.format(time, out);
            }
        }

        @Override
        public int parse(CharSequence text, int pos, Map<ChronoField, Integer> fields) {
            int end = tryParse(section, text, pos, fields);
            return end >= 0 ? end : startsWith(text, pos, ifZero) ? pos + ifZero.length() : -1;
        }
    }

    /** Parses with a copy of the fields, kept only when the whole part matches. */
    static int tryParse(TextBuilder part, CharSequence text, int pos, Map<ChronoField, Integer> fields) {
        Map<ChronoField, Integer> copy = new EnumMap<>(fields);
        int end = part.parse(text, pos, copy);
        if (end >= 0) {
            fields.putAll(copy);
        }
        return end;
    }
}
