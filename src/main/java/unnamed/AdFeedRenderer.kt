package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.tz.gg.appproxy.AppAds
import com.tz.gg.zz.nfs.AdFeed
import com.tz.gg.zz.nfs.R

/**
 * Shows a feed list's ad entry: the ad loaded for it before, else a new "lock_news" ad loaded
 * into the row.
 */
class AdFeedRenderer : ItemViewBinder<AdFeed, AdFeedRenderer.Holder>() {

    class Holder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        return Holder(inflater.inflate(R.layout.nf_item_feed_ad, parent, false) as FrameLayout)
    }

    override fun onBindViewHolder(holder: Holder, item: AdFeed) {
        val container = holder.container
        // Rows are recycled, so the previous item's ad view is removed before binding.
        container.removeAllViews()
        // When the activity is not a LifecycleOwner, the owner is null and the ad is bound without
        // a lifecycle.
        val owner = ofActivity(container.context) as? LifecycleOwner
        val adContainer = AdContainer(container)
        // An ad loaded for this item before is bound again rather than loading a new one when the
        // row comes back.
        val render = item.loadedAd.get()
        if (render != null) {
            render.bindInto(adContainer, owner)
        } else {
            // The loaded ad is handed to the item, so a later bind of the same item can find it.
            AppAds.loadInto("lock_news", container.context, adContainer, owner) { item.apply(it) }
        }
    }
}
