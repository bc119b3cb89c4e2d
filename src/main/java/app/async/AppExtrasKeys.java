package app.async;

/** Extras keys about the application. */
public final class AppExtrasKeys {
    public static final String APPLICATION = "application";

    private AppExtrasKeys() {
    }
}
