package app.async;

import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;

/** The colour palette an icon is tinted from. */
public final class PaletteSource {
    public final AnyconsConfig.Sticker.ColorPalette palette;

    public PaletteSource(AnyconsConfig.Sticker.ColorPalette palette) {
        this.palette = palette;
    }
}
