/*
 * Holds mutable counters, flags and a nested stage record; after the parent's setup, initialize
 * resets every field except endTime.
 */
package unnamed

import com.dn.vi.app.cm.log.VLog

data class CornucopiaEntity(
        var lastNum: Int = 50,
        var stageRedPacket: StageData? = null,
        var isShowActivityDialog: Boolean = true,
        var startTime: Long = 0,
        var endTime: Long = 0,
        var freeNum: Int = 0,
        var isSignIn: Boolean = false
) : Timestamped() {
    /**
     * Rebuilt on each read, scoped to the runtime class name.
     */
    private val logger: VLog.Logger
        get(){
            return VLog.scoped(this::class.java.simpleName)
        }

    override fun initialize() {
        super.initialize()
        this.isShowActivityDialog = true
        // The reset moment, in epoch milliseconds.
        this.startTime = System.currentTimeMillis()
        this.stageRedPacket = StageData(70, false)
        this.freeNum = 0
        this.isSignIn = false
        this.lastNum = 50
    }

    data class StageData(var money: Int, var isGetAward: Boolean) {

    }

}
