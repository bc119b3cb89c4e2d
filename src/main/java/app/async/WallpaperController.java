/*
 * Final class that declares no fields or methods.
 */
package app.async;

public final class WallpaperController {
}
