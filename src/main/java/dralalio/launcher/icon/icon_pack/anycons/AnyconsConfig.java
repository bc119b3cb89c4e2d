/*
 * Groups, per icon pack style, enums of the choices that style offers. Every enum implements
 * Option, so its serialized form is its constant name in lower case; Outline.FillType.NO_FILL, for
 * example, becomes "no_fill". The outer classes hold only nested enums, and AnyconsConfig itself
 * cannot be instantiated.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.async.Serialized;

import java.util.Locale;

/** The options of each icon pack style; their serialized names follow the style in an icon pack id. */
public final class AnyconsConfig {
    private AnyconsConfig() {
    }

    /** An option serialized as its constant's name in lower case. */
    public interface Option extends Serialized {
        /**
         * Enum constants already provide name(), so an enum implements this with no extra code.
         */
        String name();

        @Override
        default String getSerialized() {
            return name().toLowerCase(Locale.ROOT);
        }
    }

    public static final class Dots {
        public enum ColorPalette implements Option { APP_COLORS, THEME_COLORS }

        public enum Shape implements Option { DIAMOND }
    }

    public static final class Marble {
        public enum ColorPalette implements Option { THEME_COLORS }
    }

    public static final class Material {
        public enum Shade implements Option { VIVID }

        public enum Thickness implements Option { THIN, BOLD }
    }

    public static final class Outline {
        public enum FillType implements Option { FILL, NO_FILL }

        public enum Thickness implements Option { THIN }
    }

    public static final class OutlineChroma {
        public enum ColorPalette implements Option { THEME_COLORS }

        public enum Thickness implements Option { BOLD }
    }

    public static final class Sticker {
        public enum ColorPalette implements Option { APP_COLORS, OPAL }
    }

    public static final class Watercolor {
        public enum ColorPalette implements Option { THEME_COLORS }
    }
}
