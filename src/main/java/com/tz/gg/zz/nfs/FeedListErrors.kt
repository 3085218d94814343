package com.tz.gg.zz.nfs

import android.widget.Toast
import com.tz.gg.zz.nfs.databinding.NfIncNewsFeedListBinding

/** Tells the user the feed could not be loaded and that pulling down retries. */
internal fun NfIncNewsFeedListBinding.error() {
    // Call on the main thread, because a Toast needs a Looper thread.
    Toast.makeText(root.context, R.string.nf_feed_load_error, Toast.LENGTH_SHORT).show()
}
