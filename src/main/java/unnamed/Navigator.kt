package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens app pages that are fragments, inside the fragment host page.
 */
object Navigator {

    /** The about page (version, agreement, privacy, feedback): the mine settings fragment. */
    fun openAbout(context: Context) {
        // The fragment is not routed to directly: the host page opens, and "path" names the
        // fragment it shows.
        ARouter.getInstance().build(ModuleRoutes.BASE_HOME_ACT)
            .withString("path", ModuleRoutes.MINE_FM_SETTING)
            .navigation(context)
    }
}
