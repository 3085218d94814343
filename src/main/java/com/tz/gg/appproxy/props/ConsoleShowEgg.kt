package com.tz.gg.appproxy.props

import android.os.SystemClock
import androidx.fragment.app.FragmentActivity

/**
 * Easter egg that opens the debug console ([ConsoleFragment]) after [COUNTS] taps within
 * [DURATION] ms; the tap count starts over once the console opens.
 */
class ConsoleShowEgg(private val activity: FragmentActivity) : Runnable {

    private val hits = LongArray(COUNTS)

    override fun run() {
        // Drops the oldest tap time and appends the newest, so hits holds the last five.
        System.arraycopy(hits, 1, hits, 0, hits.size - 1)
        hits[hits.size - 1] = SystemClock.uptimeMillis()
        // hits[0] > 0 means five taps were made. Taps from 1000 to 3900 ms open the console (1000
        // >= 900), but a spread of 3.5 s does not.
        if (hits[0] > 0 && hits[0] >= SystemClock.uptimeMillis() - DURATION) {
            hits.fill(0L)
            ConsoleFragment().show(activity.supportFragmentManager, "console")
        }
    }

    companion object {
        private const val COUNTS = 5
        private const val DURATION = 3000L
    }
}
