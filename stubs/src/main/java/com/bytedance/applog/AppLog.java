// Stand-in for com.bytedance.applog.AppLog, Toutiao's analytics SDK: it logs the events it is sent.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.i(TAG, "init app " + initConfig.getAid() + " channel " + initConfig.getChannel());
    }

    public static void onEventV3(String event, JSONObject params) {
        if (config == null) {
            Log.w(TAG, "not inited, dropped " + event);
            return;
        }
        Log.d(TAG, event + " " + params);
    }
}
