package app.async;

/** Text written in pieces and read back whole. */
public final class TextBuffer {
    private final StringBuilder text = new StringBuilder();

    public TextBuffer writeText(String value) {
        text.append(value);
        return this;
    }

    /** Returns the text written so far and empties the buffer. */
    public String readText() {
        String value = text.toString();
        text.setLength(0);
        return value;
    }
}
