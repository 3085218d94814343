package unnamed

import com.tz.gg.appproxy.AppProxy

/** Button texts that follow the audit (review) switch of the mm config. */
object AuditHelper {

    /**
     * [action] alone in audit mode, where no video ad is shown (AdCacheLoader skips it);
     * otherwise "看视频" before it, e.g. "看视频领红包".
     */
    fun getAuditDescription(action: String): String {
        // A missing mm config counts as not audit, so the video prefix is shown.
        return if (AppProxy.mmConfig?.audit == true) action else "看视频$action"
    }
}
