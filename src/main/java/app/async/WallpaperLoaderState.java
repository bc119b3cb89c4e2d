package app.async;

/** Where a WallpaperLoader starts and how many wallpapers one step brings. */
public final class WallpaperLoaderState {
    public final int initialStep;
    public final int pageSize;

    public WallpaperLoaderState(int initialStep, int pageSize) {
        this.initialStep = initialStep;
        this.pageSize = pageSize;
    }
}
