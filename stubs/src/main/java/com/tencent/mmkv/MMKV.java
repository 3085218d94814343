// Stand-in for com.tencent.mmkv.MMKV (served, but its native library can't load on a desktop JVM): the
// default key-value store over the app's SharedPreferences, with the calls the app makes.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.SharedPreferences;

/** The default store: SharedPreferences "mmkv.default" of the running application. */
public class MMKV {
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static MMKV defaultMMKV() {
        // Needs no MMKV.initialize first, unlike MMKV, which throws if not initialised.
        return new MMKV(ActivityThread.currentApplication().getSharedPreferences("mmkv.default", 0));
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }
}
