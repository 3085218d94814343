package unnamed

import com.vellafen.apilib.ad.entity.AdStatus

/**
 * Told each status an ad load reaches, with a description.
 */
interface AdStatusListener {

    fun callback(adStatus: AdStatus, desc: String)
}
