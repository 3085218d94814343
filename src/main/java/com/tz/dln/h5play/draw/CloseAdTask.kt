package com.tz.dln.h5play.draw

import android.view.ViewGroup

/** Takes a closed msg ad box out of the view it was added to (nothing when there is no box). */
class CloseAdTask(private val box: ViewGroup?) : Runnable {

    /**
     * Does nothing when there is no box or the box has no parent view.
     */
    override fun run() {
        (box?.parent as? ViewGroup)?.removeView(box)
    }
}
