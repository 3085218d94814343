package unnamed

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.dn.vi.app.base.app.ViActivity
import unnamed.SystemUiHelper.INSTANCE as SystemUiHelper

/**
 * The pop-up page: the manifest names it to the page SDK (Soc) as "UA", which [WbDialogs] opens.
 * It shows the fragment WbDialogs hands it through [ExtrasStore], placed by its gravity and
 * padding (full screen or wrapped), over a dimmed background if asked, over the keyguard if asked;
 * back closes it only when it is cancelable.
 */
class WbDialogActivity : ViActivity() {

    override fun initLayout() {
        val store = ExtrasStore.instance
        val fragment = store.take("WbDialog:Fragment") as? Fragment
        // Without a fragment there is nothing to show, so the page closes at once.
        if (fragment == null) {
            finish()
            return
        }
        // setShowWhenLocked exists from API 27 (O_MR1). Older devices ignore the flag here.
        if (store.take("WbDialog:ShowOnLockScreen") == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }
        // Full screen also hides the system bars. Otherwise the content wraps the fragment on both
        // axes.
        val size = if (store.take("WbDialog:FullScreen") == true) {
            SystemUiHelper.hideSystemUI(window)
            ViewGroup.LayoutParams.MATCH_PARENT
        } else ViewGroup.LayoutParams.WRAP_CONTENT
        val root = FrameLayout(this).apply {
            // The four paddings are cast with no default, so each must be stored as an Int or this
            // throws.
            setPadding(store.take("WbDialog:LeftPadding") as Int, store.take("WbDialog:TopPadding") as Int,
                store.take("WbDialog:RightPadding") as Int, store.take("WbDialog:BottomPadding") as Int)
            // An alpha of 153 of 255 gives 60% black.
            if (store.take("WbDialog:BgDimEnabled") == true) setBackgroundColor(Color.argb(153, 0, 0, 0))
        }
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        // Gravity defaults to CENTER when none was stored.
        root.addView(content, FrameLayout.LayoutParams(size, size, store.take("WbDialog:Gravity") as? Int ?: Gravity.CENTER))
        setContentView(root)
        // Anything but true counts as not cancelable. An enabled callback that does nothing
        // swallows back presses.
        if (store.take("WbDialog:Cancelable") != true) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            })
        }
        // The content frame is already in the layout, so the fragment can be placed into its
        // generated id.
        supportFragmentManager.beginTransaction().replace(content.id, fragment).commit()
    }
}
