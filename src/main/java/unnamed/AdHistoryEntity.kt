/*
 * Stores video ad records as pairs of a position string and a play time.
 */
package unnamed

import java.util.ArrayList
import unnamed.Timestamped as BaseEntity

data class AdHistoryEntity(var videos: ArrayList<VideoAd> = ArrayList()) : BaseEntity() {

    override fun initialize() {
        super.initialize()
        // Reinitializing replaces the list, so every earlier recorded ad is dropped.
        videos = ArrayList()
    }

    data class VideoAd(var position: String, var playTime: Long)
}
