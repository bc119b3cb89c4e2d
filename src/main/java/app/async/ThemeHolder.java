package app.async;

/** Something that knows whether the current theme is dark. */
public interface ThemeHolder {
    boolean isDarkMode();
}
