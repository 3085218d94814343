/*
 * Holds feature switches that Gson fills from string fields. Each isXxxOpen check treats only the
 * exact string "1" as on, so null, empty or any other value means off. agreementStyle is stored
 * but has no check here.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("tool") var tool: String?,
    @SerializedName("wallpaper") var wallpaper: String?,
    @SerializedName("agreementStyle") var agreementStyle: String?,
    @SerializedName("phone") var phone: String? = "",
    @SerializedName("lottery") var lottery: String? = "",
    @SerializedName("ggl") var ggl: String? = "",
    @SerializedName("ccy") var ccy: String? = ""
) {
    fun isPhraseOpen(): Boolean {
        // Tests ccy, not a field named after phrases.
        return ccy == "1"
    }

    fun isLotteryCardOpen(): Boolean {
        // Tests ggl, not lottery.
        return ggl == "1"
    }

    fun isLotteryOpen(): Boolean {
        return lottery == "1"
    }

    fun isPhoneOpen(): Boolean {
        return phone == "1"
    }

    fun isWallpaperOpen(): Boolean {
        return wallpaper == "1"
    }

    fun isToolOpen(): Boolean {
        return tool == "1"
    }

    /**
     * Uses short labels to keep log lines compact; null fields print as "null".
     */
    override fun toString(): String {
        return "tl:$tool, wp:$wallpaper, as:$agreementStyle, ph:$phone, lot:$lottery ggl:$ggl ccy:$ccy"
    }
}
