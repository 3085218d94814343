/*
 * Withdrawal request serialized by Gson, with wire keys fixed by SerializedName.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * packages is sent under the key package, a Kotlin keyword; lsn is the only nullable field.
 */
data class WithDrawEntity(
    @SerializedName("lsn") val lsn: String?,
    @SerializedName("appid") val appid: String,
    @SerializedName("pid") val pid: String,
    @SerializedName("imei") val imei: String,
    @SerializedName("openid") val openid: String,
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("type") val type: Int,
    @SerializedName("package") val packages: String,
    @SerializedName("withdrawType") val withdrawType: String,
    @SerializedName("sign") val sign: String
)
