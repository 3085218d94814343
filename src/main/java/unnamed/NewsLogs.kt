package unnamed

import com.dn.vi.app.cm.log.VLog

/** The news feed's scoped logger. */
object NewsLogs {
    /**
     * Made once and shared by all news feed code under the "news" scope.
     */
    val log: VLog.Logger = VLog.scoped("news")
}
