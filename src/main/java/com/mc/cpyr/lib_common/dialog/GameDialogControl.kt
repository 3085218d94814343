/*
 * Shows fragment dialogs only when the network is available, and can run a batch of them one after
 * another. The single-dialog overload shows a snackbar and returns when offline; otherwise it
 * submits the dialog's `rxShow` to a `LifeQueue` bound to the lifecycle owner. `Builder` collects
 * tagged entries, which the batch overload drains by recursion through each dialog's result
 * callback.
 */
package com.mc.cpyr.lib_common.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.dn.vi.app.base.app.LifeQueue
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.mc.cpyr.lib_common.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.LinkedList
import unnamed.AppComponentHolder
import unnamed.DialogEntry
import unnamed.NetworkUtil
import unnamed.SnackbarHelper
import com.dn.vi.app.cm.log.VLog

class GameDialogControl(lifecycleOwner: LifecycleOwner) {
    companion object {
        // A fresh scoped logger on every access
        private val logger
            get() = VLog.scoped("GameDialogControl")
    }

    private val app: Application = AppComponentHolder.app
    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    private var queue = LifeQueue(lifecycleOwner)

    class Builder {
        // The batch `showDialog` pops entries from this list, so a builder that has already been
        // shown is empty and reports -1.
        var dialogQueue: LinkedList<DialogEntry> = LinkedList()

        fun addDialog(dialog: LightDialogBindingFragment, tag: String): Builder {
            dialogQueue.add(DialogEntry(dialog, tag))
            return this
        }
    }

    fun showDialog(
        dialog: LightDialogBindingFragment,
        manager: FragmentManager,
        tag: String,
        block: (Int) -> Unit
    ) {
        // When offline, `block` is never called, so the caller receives no result at all.
        if (!NetworkUtil.isNetwork()) {
            logger.e("not network,show dialog fail!")
            SnackbarHelper.showSnackbar(app.getString(R.string.network_cnn_err), false)
            return
        }
        queue.submit {
            // `block` runs for every value `rxShow` emits, not only the first.
            dialog.rxShow(manager, tag).subscribeBy(
                onNext = {
                    block(it)
                }
            )
        }
    }

    fun showDialog(builder: Builder, manager: FragmentManager, block: (Int) -> Unit) {
        if (builder.dialogQueue.isNotEmpty()) {
            val entry = try {
                // `pop` throws on an empty list; a throw here becomes null, which is reported as
                // -1.
                builder.dialogQueue.pop()
            } catch (ex: Exception) {
                null
            }
            if (entry != null) {
                // Show the queued dialogs one after another; only the last result reaches the caller
                showDialog(entry.dialog, manager, entry.tag) {
                    // With entries A, B and C, the results of A and B are dropped and the next
                    // entry is shown. When C answers, the list is empty, so C's result reaches
                    // `block`.
                    if (builder.dialogQueue.isNotEmpty()) {
                        showDialog(builder, manager, block)
                    } else {
                        block(it)
                    }
                }
            } else {
                logger.e("show dialog err -> dialog is null!")
                block(-1)
            }
        } else {
            logger.e("show dialog err -> dialog is null!")
            block(-1)
        }
    }
}
