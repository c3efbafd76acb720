// Stand-in for the host's gap: Robolectric 4.18.1's WallpaperManager shadow names this API 36
// class, which the sdk 35 android-all jar lacks. Nothing else uses it.
package android.app.wallpaper;

/**
 * Empty; Android's class has members.
 */
public final class WallpaperDescription {
}
