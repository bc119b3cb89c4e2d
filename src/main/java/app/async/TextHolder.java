package app.async;

/** Text to clean of control characters; cleaning goes through BackgroundTask 6. */
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String sanitized() {
        return (String) new BackgroundTask(6, this).execute();
    }
}
