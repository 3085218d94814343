package unnamed

import unnamed.Timestamped as BaseEntity

/** The mine page's stored data: how many videos were watched. */
data class MineEntity(
    var lookVideo: Int = 0
) : BaseEntity() {

    override fun initialize() {
        // The base entity is initialised first; then the watched-video count is set to 0.
        super.initialize()
        lookVideo = 0
    }
}
