package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the SDK 35 jar
 * lacks, so WallpaperManager could not load under SDK 35 without it. Only its name is needed.
 */
public final class WallpaperDescription {
}
