package app.async;

/** The companion of WallpaperCollectionActivity. */
public final class WallpaperCollectionCompanion extends WallpaperCompanion {
}
