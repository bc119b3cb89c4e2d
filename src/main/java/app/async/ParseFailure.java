package app.async;

/** A failed parse; {@link #error} tells why, or is null for {@link #INSTANCE}. */
public final class ParseFailure extends ParseResult {
    public static final ParseFailure INSTANCE = new ParseFailure(null);
    public final Exception error;

    public ParseFailure(Exception error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ParseFailure(error=" + error + ")";
    }
}
