/*
 * Keeps app settings in the default MMKV store behind a lazily created singleton. Each property
 * reads or writes one fixed key straight through MMKV, with no in-memory copy, and falls back to a
 * built-in default when the key is unset.
 */
package com.mc.cpyr.lib_common.gen

import com.tencent.mmkv.MMKV

class AppSp private constructor() {

    companion object {
        /**
         * Built once, on first access, under a lock, so every caller shares one store handle.
         */
        val instance: AppSp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppSp()
        }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    var appStepPhraseNum: Int
        get() = mmkv.decodeInt("app:step:phrase:num", 50)
        set(value) { mmkv.encode("app:step:phrase:num", value) }

    var appStepLotteryNum: Int
        get() = mmkv.decodeInt("app:step:lottery:num", 50)
        set(value) { mmkv.encode("app:step:lottery:num", value) }

    var appStepUnionid: String
        get() = mmkv.decodeString("app:step:unionid", "") ?: ""
        set(value) { mmkv.encode("app:step:unionid", value) }


    /**
     * The amount is stored as text, and "66.01" is returned until something is saved.
     */
    var appCornucopiaMoney: String
        get() = mmkv.decodeString("app:cornucopia:money", "66.01") ?: "66.01"
        set(value) { mmkv.encode("app:cornucopia:money", value) }

    // 是否有账号
    var appHasAccount: Boolean
        get() = mmkv.decodeBool("app:has:account", false)
        set(value) { mmkv.encode("app:has:account", value) }

    /**
     * Unlike the properties above, these two keep the nullable result, so callers must handle
     * null.
     */
    var phraseDayConfig: String?
        get() = mmkv.decodeString("phrase.day.config", "")
        set(value) { mmkv.encode("phrase.day.config", value) }

    var phraseTotalConfig: String?
        get() = mmkv.decodeString("phrase.total.config", "")
        set(value) { mmkv.encode("phrase.total.config", value) }
}
