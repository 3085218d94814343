package unnamed

/**
 * The wallpaper preview images of the daemon: [res] for most devices, [res2] for those that need
 * the other one (see WallpaperPreviewHandler).
 */
class WallpaperRes(val res: Int, val res2: Int)
