package dralalio.launcher.theming.wallpapers;

/** A wallpaper collection's manifest; its wallpapers are serialized as a list of WallpaperInfo. */
public final class WallpaperCollectionManifest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
