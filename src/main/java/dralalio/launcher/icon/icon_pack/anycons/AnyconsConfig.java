package dralalio.launcher.icon.icon_pack.anycons;

import app.async.Serialized;

/** The options of each icon pack style; their serialized names follow the style in an icon pack id. */
public final class AnyconsConfig {
    private AnyconsConfig() {
    }

    public static final class Dots {
        public enum ColorPalette implements Serialized {
            APP_COLORS("app_colors"), THEME_COLORS("theme_colors");

            private final String serialized;

            ColorPalette(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }

        public enum Shape implements Serialized {
            DIAMOND("diamond");

            private final String serialized;

            Shape(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }
    }

    public static final class Marble {
        public enum ColorPalette implements Serialized {
            THEME_COLORS("theme_colors");

            private final String serialized;

            ColorPalette(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }
    }

    public static final class Material {
        public enum Shade implements Serialized {
            VIVID("vivid");

            private final String serialized;

            Shade(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }

        public enum Thickness implements Serialized {
            THIN("thin"), BOLD("bold");

            private final String serialized;

            Thickness(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }
    }

    public static final class Outline {
        public enum FillType implements Serialized {
            FILL("fill"), NO_FILL("no_fill");

            private final String serialized;

            FillType(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }

        public enum Thickness implements Serialized {
            THIN("thin");

            private final String serialized;

            Thickness(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }
    }

    public static final class OutlineChroma {
        public enum ColorPalette implements Serialized {
            THEME_COLORS("theme_colors");

            private final String serialized;

            ColorPalette(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }

        public enum Thickness implements Serialized {
            BOLD("bold");

            private final String serialized;

            Thickness(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }
    }

    public static final class Sticker {
        public enum ColorPalette implements Serialized {
            APP_COLORS("app_colors"), OPAL("opal");

            private final String serialized;

            ColorPalette(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }
    }

    public static final class Watercolor {
        public enum ColorPalette implements Serialized {
            THEME_COLORS("theme_colors");

            private final String serialized;

            ColorPalette(String serialized) {
                this.serialized = serialized;
            }

            @Override
            public String getSerialized() {
                return this.serialized;
            }
        }
    }
}
