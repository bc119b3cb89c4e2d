package app.async;

/** The outcome of a shortcut quality check; the description says what is wrong, if anything. */
public final class Quality {
    public final String description;

    public Quality(String description) {
        this.description = description;
    }
}
