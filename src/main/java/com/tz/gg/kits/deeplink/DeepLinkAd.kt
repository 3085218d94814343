package com.tz.gg.kits.deeplink

/**
 * Ad shown before a deep link is dispatched. The first path segment of the deep link names it by
 * [position]: "/splash/x" shows the splash ad, "/awaken/x" the awaken ad dialog, then "x" is
 * dispatched.
 */
enum class DeepLinkAd(val position: String) {
    /**
     * These strings are matched against the deep link's first path segment, so changing one breaks
     * existing links.
     */
    SPLASH("splash"),
    AWAKEN("awaken")
}
