package app.async;

/** Asks listeners to refresh after the setting with this key changed. */
public final class RefreshRequest {
    public final String key;

    public RefreshRequest(String key) {
        this.key = key;
    }
}
