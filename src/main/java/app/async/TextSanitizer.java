package app.async;

/** Names the control character that sanitising removes from text. */
public final class TextSanitizer {
    public final char removed;

    public TextSanitizer(char removed) {
        this.removed = removed;
    }
}
