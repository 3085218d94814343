package unnamed

import com.dn.vi.app.cm.log.VLog

/**
 * The lock-screen module's scoped loggers: lock screen and feeds, unlock, and home key.
 */
object AppLogHolder {

    val log: VLog.Logger = VLog.scoped("lock")

    val unLog: VLog.Logger = VLog.scoped("unlock")

    val homeLog: VLog.Logger = VLog.scoped("home")

    /**
     * JvmStatic lets Java call log() and d() on the class without INSTANCE.
     */
    @JvmStatic
    fun log(): VLog.Logger = log

    @JvmStatic
    fun d(msg: String) = log.d(msg)
}
