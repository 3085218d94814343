/*
 * Serializable bundle of the before, cleaning and after clean stages plus display options,
 * exposing a param map built from its tag and form.
 */
package com.vellafen.openlib.ui.unlock.clean

import androidx.collection.arrayMapOf
import com.tz.gg.appproxy.config.bean.WinMsg
import java.io.Serializable

data class CleanEntity(
    val before: CleanBeforeEntity,
    val cleaning: CleaningEntity,
    val after: CleanAfterEntity,
    val form: String,
    val showClose: Boolean,
    val showCleanResult: Boolean,
    val autoCloseResultDelay: Int
) : Serializable {
    var tag: Serializable? = null
    /**
     * Rebuilt on every read, so a tag set later is reflected.
     */
    val param: Map<String, String> get() {
        // Uses "none" when tag is null or not a WinMsg.
        val msgId = (tag as? WinMsg)?.id ?: "none"
        return arrayMapOf("msgId" to msgId, "from" to form)
    }
}
