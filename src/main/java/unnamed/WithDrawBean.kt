package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 用户提现model
 */
data class WithDrawBean(
    @SerializedName("errmsg")
    val errmsg: String?,
    @SerializedName("error")
    val error: Int?,
    @SerializedName("msg")
    val msg: String?
)
