package app.async;

/** Light or dark text; serial names "light" and "dark". */
public enum TextThemeMode {
    LIGHT, DARK
}
