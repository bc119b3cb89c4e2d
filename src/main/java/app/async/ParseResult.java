package app.async;

/** The outcome of a parse: a value such as {@link ParsedDatabase} or {@link PeriodDays}, or a {@link ParseFailure}. */
public abstract class ParseResult {
}
