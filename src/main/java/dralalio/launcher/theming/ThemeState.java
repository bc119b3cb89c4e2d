/*
 * Wraps a colour scheme and a dark flag in a Theme built once in the constructor; isDarkMode reads
 * the flag from that Theme.
 */
package dralalio.launcher.theming;

import app.async.ThemeHolder;

/** The theme in use: its colour scheme and whether it is dark. */
public class ThemeState implements ThemeHolder {
    private final Theme theme;

    public ThemeState(int[] colorScheme, boolean dark) {
        this.theme = new Theme(colorScheme, dark);
    }

    public Theme getTheme() {
        return theme;
    }

    @Override
    public boolean isDarkMode() {
        return theme.dark;
    }

    public static final class Theme {
        /**
         * The array is kept as passed, with no copy here, so later changes by the caller show
         * through.
         */
        public final int[] colorScheme;
        public final boolean dark;

        public Theme(int[] colorScheme, boolean dark) {
            this.colorScheme = colorScheme;
            this.dark = dark;
        }
    }
}
