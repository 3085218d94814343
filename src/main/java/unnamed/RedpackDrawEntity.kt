package unnamed

import com.google.gson.annotations.SerializedName

/** Gson form of a red-packet withdraw-config request. */
data class RedpackDrawEntity(
    @SerializedName("lsn") val lsn: String?,
    @SerializedName("appid") val appid: String,
    @SerializedName("pid") val pid: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("sign") val sign: String
)
