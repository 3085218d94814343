/*
 * Maps a lock-screen style string to the fragment creator that presents it: four styles share one
 * plaque style, win and winClose differ only by a flag, and any unknown string yields null.
 */
package unnamed

import com.tz.gg.zz.unlock.style.plaque.PlaqueAdStyle

object AdStyleFactory {

    data class StyleParams(val style: LockScreenConfig.LockStyle, val sense: String)

    fun createAdStyle(params: StyleParams): FragmentCreator? {
        return when (params.style.style) {
            "plaque", "splash", "msg", "video" -> {
                PlaqueAdStyle()
            }
            "act" -> {
                ActAdStyle()
            }
            "win" -> {
                // Only this style gets the full params; the flag is true just for winClose.
                CleanAdStyle(false, params)
            }
            "winClose" -> {
                CleanAdStyle(true, params)
            }
            "clear" -> {
                ClearAdStyle()
            }
            "redPack" -> {
                NativeAdRedPackStyle()
            }
            "deepLink" -> {
                DeepLinkStyleFactory()
            }
            else -> null
        }
    }

}
