package unnamed

import com.tz.gg.pipe.AdMeta

/**
 * Event parameters describing an ad.
 */
object AdEventParams {

    /**
     * The session id, position name and type of an ad meta; no parameters for anything else.
     */
    fun fromAd(ad: Any?): Map<String, String> {
        // Anything but an AdMeta, null included, gives an empty map, so callers can still add
        // their own keys.
        if (ad !is AdMeta) return emptyMap()
        return mapOf(
            "sid" to ad.sid,
            "adPositionName" to ad.positionName,
            "type" to ad.type
        )
    }
}
