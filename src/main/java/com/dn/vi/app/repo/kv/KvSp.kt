package com.dn.vi.app.repo.kv

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppComponentHolder

/**
 * Small key-value values kept in the app's SharedPreferences file "kv_sp", opened on first use
 * with the application context from [AppComponentHolder].
 */
object KvSp {

    private val sp: SharedPreferences by lazy {
        AppComponentHolder.app.getSharedPreferences("kv_sp", Context.MODE_PRIVATE)
    }

    /**
     * A key stored with a different type throws ClassCastException.
     */
    fun getInt(key: String, default: Int): Int = sp.getInt(key, default)

    fun putInt(key: String, value: Int) {
        // apply writes to disk in the background; a read right after still sees the new value from
        // memory.
        sp.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, default: Long): Long = sp.getLong(key, default)

    fun putLong(key: String, value: Long) {
        sp.edit().putLong(key, value).apply()
    }
}
