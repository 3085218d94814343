package com.tz.gg.appproxy.props

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tz.gg.appproxy.Debuger
import com.umeng.commonsdk.UMConfigure

/**
 * View model of the debug console (ppp_layout_console, bound as `vm`): the debug switch.
 */
class ConsoleViewModel : ViewModel() {

    /** The console's debug switch; the layout's check box edits it. */
    val debugable = MutableLiveData<Boolean>()

    /** Loads the current debug state into [debugable]. */
    fun syncData() {
        // This is a setValue, so it must run on the main thread.
        debugable.value = Debuger.debugOn
    }

    /** Applies [debugable] to the analytics SDK's log output. */
    fun syncDebugState() {
        // A null value, meaning nothing has been loaded yet, counts as off.
        UMConfigure.setLogEnabled(debugable.value == true)
    }
}
