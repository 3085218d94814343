package com.vellafen.openlib.gen

import android.content.Context
import android.content.SharedPreferences
import unnamed.AppComponentHolder

/**
 * The start-up flow's and the lock screen's stored flags, kept in the SharedPreferences file
 * "open_sp". Times are epoch millis; 0 means never.
 */
class OpenSp private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy: the first caller on any thread builds the single instance. Building
         * it reads AppComponentHolder.app, so first use must wait until that is set.
         */
        val instance: OpenSp by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OpenSp()
        }
    }

    /**
     * Every setter uses apply(). The write reaches disk in the background, but the getters see the
     * new value at once.
     */
    private val sp: SharedPreferences =
        AppComponentHolder.app.getSharedPreferences("open_sp", Context.MODE_PRIVATE)

    /** When the user agreed to the welcome protocol. */
    var welcomeProtocolTime: Long
        get() = sp.getLong("open:welcome:protocol:time", 0L)
        set(value) = sp.edit().putLong("open:welcome:protocol:time", value).apply()

    /** When the start-up permissions were asked. */
    var permissionRequestTime: Long
        get() = sp.getLong("open:permission:request:time", 0L)
        set(value) = sp.edit().putLong("open:permission:request:time", value).apply()

    /** When the wallpaper page was shown. */
    var wallpaperShowTime: Long
        get() = sp.getLong("open:wallpaper:show:time", 0L)
        set(value) = sp.edit().putLong("open:wallpaper:show:time", value).apply()

    /**
     * Unset reads 0, like the times above.
     */
    var cardScreenCloseAtDays: Long
        get() = sp.getLong("open:card:screen:close:at:days", 0L)
        set(value) = sp.edit().putLong("open:card:screen:close:at:days", value).apply()

    /**
     * Unset reads false. It is kept apart from cardScreenCloseAtDays, so setting one leaves the
     * other as it was.
     */
    var cardScreenCloseAtForever: Boolean
        get() = sp.getBoolean("open:card:screen:close:at:forever", false)
        set(value) = sp.edit().putBoolean("open:card:screen:close:at:forever", value).apply()

    var lscNewsCloseAtDays: Long
        get() = sp.getLong("open:lsc:news:close:at:days", 0L)
        set(value) = sp.edit().putLong("open:lsc:news:close:at:days", value).apply()

    /**
     * Unset reads false. It is kept apart from lscNewsCloseAtDays.
     */
    var lscNewsCloseAtForever: Boolean
        get() = sp.getBoolean("open:lsc:news:close:at:forever", false)
        set(value) = sp.edit().putBoolean("open:lsc:news:close:at:forever", value).apply()
}
