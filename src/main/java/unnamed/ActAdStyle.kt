package unnamed

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.zz.unlock.style.redPack.UnlockAdTemp1Fragment

/**
 * The "act" style: an item of the cross-promotion config's activity list in the red-pack template,
 * centred and cancelable; none without that config.
 */
class ActAdStyle : FragmentCreator {

    override fun createFragment(style: LockScreenConfig.LockStyle, callback: ResultCallback): Fragment? {
        // No xyx config, or no act for this style's name, means no fragment is shown at all.
        val adMeta = AppProxy.xyxConfig?.findAct(style.style) ?: return null
        return UnlockAdTemp1Fragment.newInstance(adMeta, PopupMoneyEventReporter.INSTANCE)
    }

    override fun customStyle(builder: WbDialogs.Builder) {
        // Both setters return the builder, so they chain.
        builder.setGravity(Gravity.CENTER).setCancelable(true)
    }
}
