/*
 * Opens a news feed item's outside URL in a web dialog fetched through an ARouter route, with the
 * item's source as title and optional extra script. When the shown dialog's observable emits, an
 * ad dialog tagged "news_back" is shown on the same fragment manager.
 */
package com.tz.gg.zz.nfs.detail

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.vellafen.openlib.ui.ad.AdDialogFragment
import com.tz.gg.zz.nfs.NewsFeed
import io.reactivex.rxjava3.kotlin.subscribeBy

object NewsFeedHelper {
    const val TAG = "NewsFeedHelper"

    fun newsFeedClick(activity: FragmentActivity, feed: NewsFeed) {
        val postcard = ARouter.getInstance()
            .build("/open/dialog/web")
            .withString("webUrl", feed.outsideUrl)
            .withString("title", "${feed.from}")
        // The extra script key is set only for a non-empty value, so an empty script leaves the
        // key absent from the postcard.
        if (feed.extJs.isNotEmpty()) {
            postcard.withString("extJs", feed.extJs)
        }
        val dialogFragment = postcard
            .navigation() as? LightDialogBindingFragment
        // The route may return null or a fragment of another type; the safe cast then gives null,
        // so the click only logs and no dialog appears.
        if (dialogFragment == null) {
            Log.i(TAG, "newsFeedClick error: dialogFragment is null")
            return
        }
        dialogFragment
            .rxShow(activity.supportFragmentManager, dialogFragment.tag)
            .subscribeBy(
                onNext = {
                    Log.i(TAG,"newsFeedClick: it:$it")
                    val adDialogFragment = AdDialogFragment.newInstance("news_back")
                    adDialogFragment.rxShow( activity.supportFragmentManager, "AdDialogFragment")
                }
            )
    }

}
