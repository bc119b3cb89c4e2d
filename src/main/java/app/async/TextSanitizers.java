package app.async;

public final class TextSanitizers {
    /** Removes the end-of-transmission-block character (U+0017). */
    public static final TextSanitizer DEFAULT = new TextSanitizer('\u0017');

    private TextSanitizers() {
    }
}
