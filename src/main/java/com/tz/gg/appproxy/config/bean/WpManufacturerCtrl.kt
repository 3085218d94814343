package com.tz.gg.appproxy.config.bean

import com.tz.gg.appproxy.config.OnlineConfig
import unnamed.JsonUtils
import unnamed.ManufacturerFilter

/**
 * Wallpaper switch per phone maker: the makers listed (as a JSON array) in the online param
 * "wallpaper_channel" are off, all others on.
 */
class WpManufacturerCtrl : ManufacturerFilter() {

    override fun getExcludeManufacturerList(): List<String> {
        val config = OnlineConfig["wallpaper_channel"]
        // The names are lower-cased so the match ignores case. A null list from the parser becomes
        // an empty list, which leaves every maker on.
        return JsonUtils.toList(config, String::class.java)?.map { it.lowercase() } ?: emptyList()
    }

    /** Each maker's short code and status, e.g. "H:0, O:1, V:1, XM:1". */
    override fun toString(): String {
        return codes.joinToString { "${codeMap[it]}:${getStatus(it)}" }
    }

    init {
        init()
    }
}
