package app.async;

/** The companion of the wallpaper screens. */
public class WallpaperCompanion {
}
