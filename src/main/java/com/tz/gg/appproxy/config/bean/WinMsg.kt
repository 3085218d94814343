package com.tz.gg.appproxy.config.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A clean-up window message from the online config ("winMsg"): the texts and icons of the screen
 * before, during and after cleaning, picked by [percent] among those of the current [cateType].
 * Texts the config leaves out read as "".
 */
class WinMsg : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("cateType")
    var cateType: String? = null

    /**
     * Unlike the raw fields below, percent is declared non-null and starts as "" when no value is
     * read into it.
     */
    @SerializedName("percent")
    var percent: String = ""

    /**
     * The underscored fields hold whatever Gson reads, null included. Read the texts through the
     * getters below, which turn null into "".
     */
    @SerializedName("icon1Uri")
    var _icon1Uri: String? = null

    @SerializedName("text1")
    var _text1: String? = null

    @SerializedName("btnText1")
    var _btnText1: String? = null

    @SerializedName("cleaningText")
    var _cleaningText: String? = null

    @SerializedName("cleanAfterText")
    var _cleanAfterText: String? = null

    @SerializedName("icon2Uri")
    var _icon2Uri: String? = null

    @SerializedName("text2")
    var _text2: String? = null

    val icon1Uri: String
        get() = _icon1Uri ?: ""

    val text1: String
        get() = _text1 ?: ""

    val btnText1: String
        get() = _btnText1 ?: ""

    val cleaningText: String
        get() = _cleaningText ?: ""

    val cleanAfterText: String
        get() = _cleanAfterText ?: ""

    val icon2Uri: String
        get() = _icon2Uri ?: ""

    val text2: String
        get() = _text2 ?: ""
}
