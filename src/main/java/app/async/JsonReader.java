package app.async;

/** Position in a JSON input, and the error that points into it. */
public final class JsonReader {
    public final CharSequence source;
    public int currentPosition;

    public JsonReader(CharSequence source) {
        this.source = source;
    }

    public void fail(String message, int position, String hint) {
        throw CommonUtils.decodingExceptionWithInput(position, hint.isEmpty() ? message : message + '\n' + hint, source);
    }
}
