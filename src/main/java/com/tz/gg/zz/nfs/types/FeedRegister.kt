/*
 * Makes a MultiTypeAdapter show each NewsFeed with one of five binders, all given the same click
 * listener. The linker picks a binder from the feed's extType. "news" and any other unlisted type
 * fall back to a rule based on how many media items the feed has.
 */
package com.tz.gg.zz.nfs.types

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.nfs.NewsFeed
import unnamed.FeedClickListener as OnFeedClickedListener
import kotlin.reflect.KClass

class FeedRegister {
    /**
     * More than one media item picks the three-image layout, while zero or one (an empty list too)
     * picks the single layout; for example, 3 items gives FeedThreeItemViewBinder.
     */
    private fun findFeedClassWithMediaInfo(data: NewsFeed): KClass<out ItemViewBinder<NewsFeed, out RecyclerView.ViewHolder>> {
        return when {
            //大于1张
            data.meidas.size > 1 -> {
                FeedThreeItemViewBinder::class
            }
            else -> {
                FeedOneItemViewBinder::class
            }
        }
    }

    fun register(adapter: MultiTypeAdapter, urlOpener: OnFeedClickedListener) {
        // Each class the linker returns must match one of the binder instances listed here.
        adapter.register(NewsFeed::class)
            .to(
                FeedOneItemViewBinder(urlOpener),
                FeedThreeItemViewBinder(urlOpener),
                FeedVideoItemViewBinder(urlOpener),
                FeedImagesItemViewBinder(urlOpener),
                FeedAdsItemViewBinder(urlOpener)
            )
            .withKotlinClassLinker { _, data ->
                when (data.extType) {
                    "video" -> {
                        FeedVideoItemViewBinder::class
                    }
                    "image" -> {
                        FeedImagesItemViewBinder::class
                    }
                    "ad" -> {
                        FeedAdsItemViewBinder::class
                    }
                    "news" -> findFeedClassWithMediaInfo(data)
                    else -> {
                        // Any other extType value gets the same media-count rule as "news".
                        findFeedClassWithMediaInfo(data)
                    }
                }
            }
    }
}
