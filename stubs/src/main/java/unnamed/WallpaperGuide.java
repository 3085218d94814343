// Stand-in for the wallpaper daemon SDK's WallpaperGuide: the type of FeatureConfig's wallpaper guide setting, which nothing sets.
package unnamed;

public final class WallpaperGuide {
}
