/*
 * Gson model of a user-info response that extends BaseResponse and maps each field from the JSON
 * key named in its SerializedName. Only headimgurl may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WXUserInfoBean(
        @SerializedName("openid") val openid: String,
        @SerializedName("nickname") val nickname: String,
        @SerializedName("sex") val sex: Int,
        @SerializedName("province") val province: String,
        @SerializedName("city") val city: String,
        @SerializedName("country") val country: String,
        @SerializedName("headimgurl") val headimgurl: String?,
        @SerializedName("privilege") val privilege: List<PrivilegeBean>,
        @SerializedName("unionid") val unionid: String
        ) : BaseResponse() {

    /**
     * With no SerializedName, Gson fills privilegeInfo from a JSON key of that same name.
     */
    data class PrivilegeBean(val privilegeInfo: String)
}
