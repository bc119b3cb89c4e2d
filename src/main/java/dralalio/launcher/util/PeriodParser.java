package dralalio.launcher.util;

/**
 * Parsing of billing periods such as "P1M".
 */
public final class PeriodParser {
    private PeriodParser() {
    }

    /** Thrown when a billing period is not ISO 8601 period text. */
    public static final class PeriodParsingException extends RuntimeException {
        public PeriodParsingException(String text, Throwable cause) {
            super("Cannot parse period: " + text, cause);
        }
    }
}
