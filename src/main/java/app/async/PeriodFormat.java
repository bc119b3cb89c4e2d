package app.async;

import dralalio.launcher.util.PeriodParser;

import java.util.regex.Pattern;

/**
 * ISO 8601 period text such as "P1Y2M3W4D": group 1 is the sign, groups 2 to 5 the years, months,
 * weeks and days.
 */
public final class PeriodFormat {
    public static final Pattern PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE);

    private PeriodFormat() {
    }

    /** The number between start and end times sign, or 0 when the group is absent (start < 0). */
    public static int parseComponent(int start, int end, int sign, String text) {
        if (start < 0) {
            return 0;
        }
        long value = (long) Integer.parseInt(text.substring(start, end)) * sign;
        if (value != (int) value) {
            throw new PeriodParser.PeriodParsingException(text, new ArithmeticException("integer overflow"));
        }
        return (int) value;
    }
}
