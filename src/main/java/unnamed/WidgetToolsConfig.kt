package unnamed

import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig

class WidgetToolsConfig : ManufacturerFilter() {
    fun isEnabled(): Boolean {
        // Enabled only when getCtl returns exactly "1" and the inherited isDeviceOn check also
        // passes.
        return isGlobalEnabled() && isDeviceOn()
    }

    fun isGlobalEnabled(): Boolean {
        return getCtl() == "1"
    }

    fun getCtl(): String {
        val config = OnlineConfig.olData?.publicCtl?.tool
        // Null covers a missing olData, publicCtl or tool value, and an empty string is treated
        // the same way.
        if (config.isNullOrEmpty()) {
            AppProxy.log.i("ol widget tools is null [$config]")
            // Without an online value, tools are off by default on Huawei and Oppo devices
            var ret = "1"
            if (RomUtils.isHuawei() || RomUtils.isOppo()) {
                ret = "0"
            }
            AppProxy.log.i("ol widget tools use default [$config]")
            return ret
        } else {
            AppProxy.log.i("ol widget tools is [$config]")
            return config;
        }

    }

    override fun getExcludeManufacturerList(): List<String> {
        val config = OnlineConfig["tools_channel"]
        if (!config.isNullOrEmpty()) {
            // A JSON array such as ["Vivo"] becomes ["vivo"]; if parsing returns null, the default
            // Huawei/Oppo pair is used instead.
            return JsonUtils.toList(config, String::class.java)?.map { it.toLowerCase() }
                ?: listOf("huawei", "oppo")
        }
        return listOf("huawei", "oppo")
    }

    init {
        init()
    }

}
