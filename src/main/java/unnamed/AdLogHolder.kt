package unnamed

import com.dn.vi.app.cm.log.VLog
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdStatus

/**
 * The ad module's scoped loggers, one per ad source, and the hub that passes ad events on to the
 * analytics agent.
 */
object AdLogHolder {

    /**
     * Each ad source has its own scoped logger, so its lines carry their own scope.
     */
    val log: VLog.Logger = VLog.scoped("ad")

    val gdtLog: VLog.Logger = VLog.scoped("gdt")

    val toutiaoLog: VLog.Logger = VLog.scoped("toutiao")

    val apiLog: VLog.Logger = VLog.scoped("api")

    val unityLog: VLog.Logger = VLog.scoped("unity")

    /**
     * This is the one shared hub. Set its agent to receive the ad module's events.
     */
    val analyse = Analyse()

    /**
     * Receives the events and ad states the ad module reports.
     */
    interface AdEventListener {

        fun sendEvent(event: String)

        fun sendEventMap(event: String, map: Map<String, String>)

        // Takes the ad's sid, name and type as strings, for callers that have no AdMeta.
        fun onAdShown(sid: String, adName: String, type: String)

        fun analyseAdStatus(adMeta: AdMeta, status: AdStatus)

        fun onAdShown(adMeta: AdMeta)
    }

    /**
     * Passes the ad module's events on to [agent]; with no agent set they are dropped.
     */
    class Analyse {

        /**
         * Until this is set, and whenever it is null, every event below is dropped without error.
         */
        var agent: AdEventListener? = null

        fun sendEventMap(event: String, map: Map<String, String>) {
            agent?.sendEventMap(event, map)
        }

        fun analyseAdStatus(adMeta: AdMeta, status: AdStatus) {
            agent?.analyseAdStatus(adMeta, status)
        }

        fun onAdShown(adMeta: AdMeta) {
            agent?.onAdShown(adMeta)
        }
    }
}
