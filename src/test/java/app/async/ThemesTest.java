/*
 * Checks the list of embedded themes: it holds fourteen ThemeDefinition entries whose ids run from
 * embedded_theme_1 to embedded_theme_14 in list order. It also checks the wallpaper, colour,
 * icon-pack config, fonts and settings of several themes, looking each one up by its one-based
 * number.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeFont;
import dralalio.launcher.themes.ThemeSettings;
import dralalio.launcher.themes.ThemeWallpaper;

import java.util.List;

import org.junit.Test;

public class ThemesTest {
    /**
     * Maps a one-based theme number to its list index, so theme(1) reads index 0. Numbers outside
     * 1 to 14 throw from the list lookup.
     */
    private static ThemeDefinition theme(int number) {
        return (ThemeDefinition) EmbeddedThemes.embeddedThemes.get(number - 1);
    }

    @Test
    public void embeddedThemesAreTheFourteenInOrder() {
        List themes = EmbeddedThemes.embeddedThemes;
        assertEquals(14, themes.size());
        for (int i = 0; i < 14; i++) {
            // Index i holds the theme numbered i + 1, so index 0 must have the id
            // embedded_theme_1.
            assertEquals("embedded_theme_" + (i + 1), ((ThemeDefinition) themes.get(i)).themeId);
        }
        ThemeDefinition first = theme(1);
        assertEquals(new ThemeWallpaper.WallpaperCollection("gradient", "carbon"), first.wallpaper);
        assertEquals("#353535", first.themeColor);
        assertEquals("~nld.dots.diamond.app_colors", first.anyconsConfig);
        // Remote fonts are wrapped in FontReference and compared by value, so a fresh instance
        // with the same id and variant matches.
        assertEquals(new FontReference(new RemoteFont("tektur", "regular")), first.font);
        assertEquals(new FontReference(new RemoteFont("tektur", "regular")), first.clockFont);
        assertEquals(new ThemeSettings(0, AdaptiveAnyconsShapeOverride.CIRCLE, 7), first.settings);
    }

    @Test
    public void iconPackIdsAndFonts() {
        // Options join in list order after the style's serialized name.
        assertEquals("~nld.outline_chroma.bold.theme_colors", theme(2).anyconsConfig);
        assertEquals("~nld.watercolor.theme_colors", theme(7).anyconsConfig);
        assertEquals("~nld.outline.no_fill.thin", theme(14).anyconsConfig);
        ThemeDefinition second = theme(2);
        // The Pro font is a singleton object, so identity is checked rather than equality.
        assertSame(ThemeFont.Pro.INSTANCE, second.font);
        assertEquals(new FontReference(new RemoteFont("albert-sans", "light")), second.clockFont);
        // The six-argument constructor gives the same settings that decoding gives to an absent element.
        assertEquals(new ThemeSettings(0, null, 15), second.settings);
        assertEquals(new ThemeSettings(0, null, 13), theme(11).settings);
        assertEquals(new ThemeSettings(90, AdaptiveAnyconsShapeOverride.ROUNDED_SQUARE, 1), theme(13).settings);
        // A remote font's text form joins its id and variant with a bar.
        assertEquals("comforter-brush|regular", ((FontReference) theme(6).clockFont).font.toString());
    }
}
