package dralalio.launcher.themes;

/**
 * A theme's font: the launcher's default font, the pro font, or a downloadable font
 * (app.async.FontReference).
 */
public abstract class ThemeFont {
    protected ThemeFont() {
    }

    /** Serial name "default". */
    public static final class Default extends ThemeFont {
        public static final Default INSTANCE = new Default();

        private Default() {
        }

        @Override
        public String toString() {
            return "Default";
        }
    }

    /** Serial name "neo". */
    public static final class Pro extends ThemeFont {
        public static final Pro INSTANCE = new Pro();

        private Pro() {
        }

        @Override
        public String toString() {
            return "Pro";
        }
    }
}
