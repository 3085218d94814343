package com.dn.vi.app.base.app

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import unnamed.ActivityContextWrapper
import unnamed.ActivityProvider

/** Provider that hands out this activity. */
fun Activity.toActivityProvider(): ActivityProvider = ActivityContextWrapper(this)

/** Provider that hands out the fragment's activity at the time it is asked. */
fun Fragment.toActivityProvider(): ActivityProvider = FragmentActivityProvider(this)

private class FragmentActivityProvider(private val fragment: Fragment) : ActivityProvider {
    // Resolved on each call; requireActivity throws IllegalStateException while the fragment isn't
    // attached to an activity.
    override fun getContext(): Context = fragment.requireActivity()
}
