/*
 * Builds a fixed, ordered list of fourteen built-in theme definitions once, when the class is
 * initialized, and exposes it through one static field. Each theme combines a wallpaper collection
 * (category and name), a hex color string, an icon pack id, header and body fonts, and, for some
 * themes, a ThemeSettings object. The icon pack ids are assembled by hand in StringBuilders.
 * Several style, option and shape locals are created for an early theme and reused by later ones,
 * so the statement order inside the static block matters. After the initializer finishes, callers
 * only read embeddedThemes.
 */
package app.async;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsStyle;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeFont;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper;

import java.util.Collections;
import java.util.List;

/**
 * Declared abstract and has no instance members, so it cannot be instantiated directly and is used
 * only through its static field.
 */
public abstract class EmbeddedThemes {

    /**
     * Raw-typed list of ThemeDefinition objects, ordered from embedded_theme_1 to
     * embedded_theme_14. It is assigned exactly once, at the end of the static block, after every
     * theme has been built.
     */
    public static final List embeddedThemes;

    // Each icon pack id is "~nld." + the style's serialized name, followed by its options joined with "."
    static {
        // Each wallpaper collection is given a category first and then a name within that
        // category.
        ThemeWallpaper.WallpaperCollection wallpaper1 = new ThemeWallpaper.WallpaperCollection("gradient", "carbon");
        // Theme 6 reuses dotsShape and dotsStyle and changes only the palette, so editing these
        // two locals changes both themes.
        AnyconsConfig.Dots.Shape dotsShape = AnyconsConfig.Dots.Shape.DIAMOND;
        AnyconsStyle dotsStyle = AnyconsStyle.DOTS;
        // The order of options in this list is the order they appear in the id after the
        // serialized style.
        List options1 = Lists.listOf(dotsShape, AnyconsConfig.Dots.ColorPalette.APP_COLORS);
        // StringBuilders.create seeds the builder with the shared prefix. The style name is
        // appended before any options, so every id starts with the prefix followed by the style.
        StringBuilder iconPack1 = StringBuilders.create("~nld.");
        iconPack1.append(dotsStyle.getSerialized());
        // The emptiness check skips the join when a style has no options, leaving the id as just
        // the prefix plus the serialized style. Every option list in this block has one or two
        // entries, so each id here gets its options appended.
        if (!options1.isEmpty()) {
            // Every theme passes the same two "." strings, JoinTransform(6) and 56, so all
            // fourteen ids share one format. Changing these arguments at one call site only would
            // make that id differ in format from the rest.
            Joining.joinTo(options1, iconPack1, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId1 = iconPack1.toString();
        // fromFamily yields a RemoteFont from a family name alone. Themes 2, 4, 5 and 11 instead
        // name a weight through the RemoteFont constructor. Header and body get separate
        // RemoteFont and FontReference instances even though they use the same family.
        RemoteFont headerFont1 = FontReference.fromFamily("tektur");
        FontReference headerReference1 = new FontReference(headerFont1);
        RemoteFont bodyFont1 = FontReference.fromFamily("tektur");
        FontReference bodyReference1 = new FontReference(bodyFont1);
        // circle is reused by themes 8 and 12.
        AdaptiveAnyconsShapeOverride circle = AdaptiveAnyconsShapeOverride.CIRCLE;
        // ThemeSettings takes an integer, a shape override and a second integer. Themes 1, 4 and 8
        // through 13 pass one. Themes 2, 3, 5, 6, 7 and 14 use the six-argument ThemeDefinition
        // constructor and pass no settings.
        ThemeSettings settings1 = new ThemeSettings(0, circle, 7);
        // Arguments are, in order: theme id, wallpaper, hex color string, icon pack id, header
        // font, body font and, optionally, settings.
        ThemeDefinition theme1 = new ThemeDefinition("embedded_theme_1", wallpaper1, "#353535", iconPackId1,
                headerReference1, bodyReference1, settings1);

        // The outline-chroma style appears only in this theme, with thickness listed before
        // palette.
        ThemeWallpaper.WallpaperCollection wallpaper2 = new ThemeWallpaper.WallpaperCollection("abstract", "desert");
        AnyconsStyle outlineChromaStyle = AnyconsStyle.OUTLINE_CHROMA;
        List options2 = Lists.listOf(AnyconsConfig.OutlineChroma.Thickness.BOLD,
                AnyconsConfig.OutlineChroma.ColorPalette.THEME_COLORS);
        StringBuilder iconPack2 = StringBuilders.create("~nld.");
        iconPack2.append(outlineChromaStyle.getSerialized());
        if (!options2.isEmpty()) {
            Joining.joinTo(options2, iconPack2, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId2 = iconPack2.toString();
        // Theme 2 is the only theme whose header font is the ThemeFont.Pro singleton rather than a
        // FontReference. Its body font still goes through FontReference.
        ThemeFont.Pro proFont = ThemeFont.Pro.INSTANCE;
        // The body font names an explicit weight through the RemoteFont constructor, while the
        // header slot receives the singleton declared just above.
        RemoteFont bodyFont2 = new RemoteFont("albert-sans", "light");
        FontReference bodyReference2 = new FontReference(bodyFont2);
        // proFont is passed directly in the header-font position, so ThemeDefinition must accept
        // it there as well as a FontReference.
        ThemeDefinition theme2 = new ThemeDefinition("embedded_theme_2", wallpaper2, "#12267B", iconPackId2,
                proFont, bodyReference2);

        ThemeWallpaper.WallpaperCollection wallpaper3 = new ThemeWallpaper.WallpaperCollection("anime", "cedars");
        // Theme 7 reuses watercolorPalette and watercolorStyle unchanged, so themes 3 and 7 end up
        // with equal icon pack id strings.
        AnyconsConfig.Watercolor.ColorPalette watercolorPalette = AnyconsConfig.Watercolor.ColorPalette.THEME_COLORS;
        AnyconsStyle watercolorStyle = AnyconsStyle.WATERCOLOR;
        // A style with a single option uses singletonList, so the join appends exactly that one
        // option after the style.
        List options3 = Collections.singletonList(watercolorPalette);
        StringBuilder iconPack3 = StringBuilders.create("~nld.");
        iconPack3.append(watercolorStyle.getSerialized());
        if (!options3.isEmpty()) {
            Joining.joinTo(options3, iconPack3, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId3 = iconPack3.toString();
        RemoteFont headerFont3 = FontReference.fromFamily("hi-melody");
        FontReference headerReference3 = new FontReference(headerFont3);
        RemoteFont bodyFont3 = FontReference.fromFamily("hi-melody");
        FontReference bodyReference3 = new FontReference(bodyFont3);
        ThemeDefinition theme3 = new ThemeDefinition("embedded_theme_3", wallpaper3, "#7F854C", iconPackId3,
                headerReference3, bodyReference3);

        ThemeWallpaper.WallpaperCollection wallpaper4 = new ThemeWallpaper.WallpaperCollection("lofi", "way-home");
        // Themes 8 and 10 share vividShade, boldThickness and materialStyle in the same order, so
        // their ids equal iconPackId4. Themes 12 and 13 reuse vividShade and materialStyle but
        // pair them with a thin thickness.
        AnyconsConfig.Material.Shade vividShade = AnyconsConfig.Material.Shade.VIVID;
        AnyconsConfig.Material.Thickness boldThickness = AnyconsConfig.Material.Thickness.BOLD;
        AnyconsStyle materialStyle = AnyconsStyle.MATERIAL;
        List options4 = Lists.listOf(vividShade, boldThickness);
        StringBuilder iconPack4 = StringBuilders.create("~nld.");
        iconPack4.append(materialStyle.getSerialized());
        if (!options4.isEmpty()) {
            Joining.joinTo(options4, iconPack4, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId4 = iconPack4.toString();
        // Themes 4 and 5 both use this family with the same explicit weight, still as four
        // separate RemoteFont instances.
        RemoteFont headerFont4 = new RemoteFont("tsukimi-rounded", "bold");
        FontReference headerReference4 = new FontReference(headerFont4);
        RemoteFont bodyFont4 = new RemoteFont("tsukimi-rounded", "bold");
        FontReference bodyReference4 = new FontReference(bodyFont4);
        // squircle is used only by theme 4.
        AdaptiveAnyconsShapeOverride squircle = AdaptiveAnyconsShapeOverride.SQUIRCLE;
        ThemeSettings settings4 = new ThemeSettings(0, squircle, 6);
        ThemeDefinition theme4 = new ThemeDefinition("embedded_theme_4", wallpaper4, "#EE5D46", iconPackId4,
                headerReference4, bodyReference4, settings4);

        ThemeWallpaper.WallpaperCollection wallpaper5 = new ThemeWallpaper.WallpaperCollection("lofi", "cosy-couch");
        // The sticker style appears only in theme 5.
        AnyconsConfig.Sticker.ColorPalette stickerPalette = AnyconsConfig.Sticker.ColorPalette.APP_COLORS;
        AnyconsStyle stickerStyle = AnyconsStyle.STICKER;
        List options5 = Collections.singletonList(stickerPalette);
        StringBuilder iconPack5 = StringBuilders.create("~nld.");
        iconPack5.append(stickerStyle.getSerialized());
        if (!options5.isEmpty()) {
            Joining.joinTo(options5, iconPack5, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId5 = iconPack5.toString();
        RemoteFont headerFont5 = new RemoteFont("tsukimi-rounded", "bold");
        FontReference headerReference5 = new FontReference(headerFont5);
        RemoteFont bodyFont5 = new RemoteFont("tsukimi-rounded", "bold");
        FontReference bodyReference5 = new FontReference(bodyFont5);
        ThemeDefinition theme5 = new ThemeDefinition("embedded_theme_5", wallpaper5, "#DB422D", iconPackId5,
                headerReference5, bodyReference5);

        ThemeWallpaper.WallpaperCollection wallpaper6 = new ThemeWallpaper.WallpaperCollection("anime", "mist");
        // Same style and shape as theme 1 but a different palette, so this id differs from
        // iconPackId1 only in its final option.
        List options6 = Lists.listOf(dotsShape, AnyconsConfig.Dots.ColorPalette.THEME_COLORS);
        StringBuilder iconPack6 = StringBuilders.create("~nld.");
        iconPack6.append(dotsStyle.getSerialized());
        if (!options6.isEmpty()) {
            Joining.joinTo(options6, iconPack6, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId6 = iconPack6.toString();
        // This is the only theme whose header and body fonts come from different families.
        RemoteFont headerFont6 = FontReference.fromFamily("freehand");
        FontReference headerReference6 = new FontReference(headerFont6);
        RemoteFont bodyFont6 = FontReference.fromFamily("comforter-brush");
        FontReference bodyReference6 = new FontReference(bodyFont6);
        ThemeDefinition theme6 = new ThemeDefinition("embedded_theme_6", wallpaper6, "#922921", iconPackId6,
                headerReference6, bodyReference6);

        ThemeWallpaper.WallpaperCollection wallpaper7 = new ThemeWallpaper.WallpaperCollection("gradient", "aurora");
        // Same style and option as theme 3, so iconPackId7 equals iconPackId3 as a string, even
        // though it is built in its own StringBuilder.
        List options7 = Collections.singletonList(watercolorPalette);
        StringBuilder iconPack7 = StringBuilders.create("~nld.");
        iconPack7.append(watercolorStyle.getSerialized());
        if (!options7.isEmpty()) {
            Joining.joinTo(options7, iconPack7, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId7 = iconPack7.toString();
        RemoteFont headerFont7 = FontReference.fromFamily("patrick-hand");
        FontReference headerReference7 = new FontReference(headerFont7);
        RemoteFont bodyFont7 = FontReference.fromFamily("patrick-hand");
        FontReference bodyReference7 = new FontReference(bodyFont7);
        ThemeDefinition theme7 = new ThemeDefinition("embedded_theme_7", wallpaper7, "#6578E8", iconPackId7,
                headerReference7, bodyReference7);

        ThemeWallpaper.WallpaperCollection wallpaper8 = new ThemeWallpaper.WallpaperCollection("abstract", "plasma");
        // Same options as theme 4, giving an id equal to iconPackId4.
        List options8 = Lists.listOf(vividShade, boldThickness);
        StringBuilder iconPack8 = StringBuilders.create("~nld.");
        iconPack8.append(materialStyle.getSerialized());
        if (!options8.isEmpty()) {
            Joining.joinTo(options8, iconPack8, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId8 = iconPack8.toString();
        RemoteFont headerFont8 = FontReference.fromFamily("righteous");
        FontReference headerReference8 = new FontReference(headerFont8);
        RemoteFont bodyFont8 = FontReference.fromFamily("righteous");
        FontReference bodyReference8 = new FontReference(bodyFont8);
        // A new ThemeSettings with the same values as settings1, not a reuse of that instance.
        ThemeSettings settings8 = new ThemeSettings(0, circle, 7);
        ThemeDefinition theme8 = new ThemeDefinition("embedded_theme_8", wallpaper8, "#7C6DB5", iconPackId8,
                headerReference8, bodyReference8, settings8);

        ThemeWallpaper.WallpaperCollection wallpaper9 = new ThemeWallpaper.WallpaperCollection("plants", "calathea");
        // The marble style appears only in theme 9.
        AnyconsConfig.Marble.ColorPalette marblePalette = AnyconsConfig.Marble.ColorPalette.THEME_COLORS;
        AnyconsStyle marbleStyle = AnyconsStyle.MARBLE;
        List options9 = Collections.singletonList(marblePalette);
        StringBuilder iconPack9 = StringBuilders.create("~nld.");
        iconPack9.append(marbleStyle.getSerialized());
        if (!options9.isEmpty()) {
            Joining.joinTo(options9, iconPack9, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId9 = iconPack9.toString();
        RemoteFont headerFont9 = FontReference.fromFamily("righteous");
        FontReference headerReference9 = new FontReference(headerFont9);
        RemoteFont bodyFont9 = FontReference.fromFamily("righteous");
        FontReference bodyReference9 = new FontReference(bodyFont9);
        // roundedSquare is reused by themes 10 and 13.
        AdaptiveAnyconsShapeOverride roundedSquare = AdaptiveAnyconsShapeOverride.ROUNDED_SQUARE;
        ThemeSettings settings9 = new ThemeSettings(0, roundedSquare, 7);
        ThemeDefinition theme9 = new ThemeDefinition("embedded_theme_9", wallpaper9, "#427258", iconPackId9,
                headerReference9, bodyReference9, settings9);

        ThemeWallpaper.WallpaperCollection wallpaper10 = new ThemeWallpaper.WallpaperCollection("design", "metro");
        List options10 = Lists.listOf(vividShade, boldThickness);
        StringBuilder iconPack10 = StringBuilders.create("~nld.");
        iconPack10.append(materialStyle.getSerialized());
        if (!options10.isEmpty()) {
            Joining.joinTo(options10, iconPack10, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId10 = iconPack10.toString();
        RemoteFont headerFont10 = FontReference.fromFamily("unica-one");
        FontReference headerReference10 = new FontReference(headerFont10);
        RemoteFont bodyFont10 = FontReference.fromFamily("unica-one");
        FontReference bodyReference10 = new FontReference(bodyFont10);
        ThemeSettings settings10 = new ThemeSettings(0, roundedSquare, 7);
        ThemeDefinition theme10 = new ThemeDefinition("embedded_theme_10", wallpaper10, "#263031", iconPackId10,
                headerReference10, bodyReference10, settings10);

        ThemeWallpaper.WallpaperCollection wallpaper11 = new ThemeWallpaper.WallpaperCollection("abstract",
                "solid-white");
        // Theme 14 reuses outlineThin and outlineStyle and differs from this theme only in its
        // fill type.
        AnyconsConfig.Outline.Thickness outlineThin = AnyconsConfig.Outline.Thickness.THIN;
        AnyconsStyle outlineStyle = AnyconsStyle.OUTLINE;
        // For the outline style, fill type is listed before thickness, so it comes first in the
        // id.
        List options11 = Lists.listOf(AnyconsConfig.Outline.FillType.FILL, outlineThin);
        StringBuilder iconPack11 = StringBuilders.create("~nld.");
        iconPack11.append(outlineStyle.getSerialized());
        if (!options11.isEmpty()) {
            Joining.joinTo(options11, iconPack11, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId11 = iconPack11.toString();
        RemoteFont headerFont11 = new RemoteFont("manrope", "extra-light");
        FontReference headerReference11 = new FontReference(headerFont11);
        RemoteFont bodyFont11 = new RemoteFont("manrope", "extra-light");
        FontReference bodyReference11 = new FontReference(bodyFont11);
        // This is the only ThemeSettings in the block that passes null for the shape override, so
        // however ThemeSettings handles a null shape affects this theme alone.
        ThemeSettings settings11 = new ThemeSettings(0, null, 13);
        ThemeDefinition theme11 = new ThemeDefinition("embedded_theme_11", wallpaper11, "#FFFFFF", iconPackId11,
                headerReference11, bodyReference11, settings11);

        ThemeWallpaper.WallpaperCollection wallpaper12 = new ThemeWallpaper.WallpaperCollection("plants",
                "turtle-vine");
        // Thin material thickness, shared by themes 12 and 13.
        AnyconsConfig.Material.Thickness thinThickness = AnyconsConfig.Material.Thickness.THIN;
        List options12 = Lists.listOf(vividShade, thinThickness);
        StringBuilder iconPack12 = StringBuilders.create("~nld.");
        iconPack12.append(materialStyle.getSerialized());
        if (!options12.isEmpty()) {
            Joining.joinTo(options12, iconPack12, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId12 = iconPack12.toString();
        RemoteFont headerFont12 = FontReference.fromFamily("montserrat");
        FontReference headerReference12 = new FontReference(headerFont12);
        RemoteFont bodyFont12 = FontReference.fromFamily("montserrat");
        FontReference bodyReference12 = new FontReference(bodyFont12);
        // Only themes 12 and 13 pass a nonzero first value (80 and 90 respectively) together with
        // 1 as the last value. Every other settings object passes 0 first.
        ThemeSettings settings12 = new ThemeSettings(80, circle, 1);
        ThemeDefinition theme12 = new ThemeDefinition("embedded_theme_12", wallpaper12, "#73962D", iconPackId12,
                headerReference12, bodyReference12, settings12);

        ThemeWallpaper.WallpaperCollection wallpaper13 = new ThemeWallpaper.WallpaperCollection("abstract",
                "blue-smoke");
        // Same options as theme 12, so iconPackId13 equals iconPackId12, even though the two
        // themes use different shapes in their settings.
        List options13 = Lists.listOf(vividShade, thinThickness);
        StringBuilder iconPack13 = StringBuilders.create("~nld.");
        iconPack13.append(materialStyle.getSerialized());
        if (!options13.isEmpty()) {
            Joining.joinTo(options13, iconPack13, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId13 = iconPack13.toString();
        RemoteFont headerFont13 = FontReference.fromFamily("nunito");
        FontReference headerReference13 = new FontReference(headerFont13);
        RemoteFont bodyFont13 = FontReference.fromFamily("nunito");
        FontReference bodyReference13 = new FontReference(bodyFont13);
        ThemeSettings settings13 = new ThemeSettings(90, roundedSquare, 1);
        ThemeDefinition theme13 = new ThemeDefinition("embedded_theme_13", wallpaper13, "#2967C8", iconPackId13,
                headerReference13, bodyReference13, settings13);

        ThemeWallpaper.WallpaperCollection wallpaper14 = new ThemeWallpaper.WallpaperCollection("abstract",
                "black-dunes");
        // NO_FILL paired with the shared thin thickness gives theme 14 an id that differs from
        // iconPackId11 only in the fill option.
        List options14 = Lists.listOf(AnyconsConfig.Outline.FillType.NO_FILL, outlineThin);
        StringBuilder iconPack14 = StringBuilders.create("~nld.");
        iconPack14.append(outlineStyle.getSerialized());
        if (!options14.isEmpty()) {
            Joining.joinTo(options14, iconPack14, ".", ".", new JoinTransform(6), 56);
        }
        String iconPackId14 = iconPack14.toString();
        RemoteFont headerFont14 = FontReference.fromFamily("montserrat");
        FontReference headerReference14 = new FontReference(headerFont14);
        RemoteFont bodyFont14 = FontReference.fromFamily("montserrat");
        FontReference bodyReference14 = new FontReference(bodyFont14);

        // Theme 14 is built inline without settings. The array order fixes the list order, so
        // inserting a theme anywhere but the end shifts the index of every theme after it.
        embeddedThemes = Lists.listOf(new ThemeDefinition[]{theme1, theme2, theme3, theme4, theme5, theme6, theme7,
                theme8, theme9, theme10, theme11, theme12, theme13,
                new ThemeDefinition("embedded_theme_14", wallpaper14, "#C5C5C5", iconPackId14, headerReference14,
                        bodyReference14)});
    }

}
