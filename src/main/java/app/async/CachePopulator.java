package app.async;

/** Holds the one application component, made by BackgroundTask 13. */
public final class CachePopulator {
    public static AppComponent instance;

    private CachePopulator() {
    }
}
