package android.app.wallpaper;

// Test-only: an SDK 36 type that Robolectric 4.18's ShadowWallpaperManager names and the SDK 35 jar
// lacks; without it the first WallpaperManager call under SDK 35 throws NoClassDefFoundError.
public final class WallpaperDescription {}
