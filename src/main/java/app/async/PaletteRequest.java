package app.async;

/** A request for icon colours: palette, light or dark mode, the theme's colours and the icon size in dp. */
public final class PaletteRequest {
    public final PaletteSource source;
    public final int mode;
    public final int[] colorScheme;
    public final Object override;
    public final int flags;
    public final int sizeDp;

    public PaletteRequest(PaletteSource source, int mode, int[] colorScheme, Object override, int flags, int sizeDp) {
        this.source = source;
        this.mode = mode;
        this.colorScheme = colorScheme;
        this.override = override;
        this.flags = flags;
        this.sizeDp = sizeDp;
    }
}
