// Stand-in for com.qq.gdt.action.GDTAction (GDT / Tencent user-action tracking SDK): reports app actions.
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Logs the actions the app reports; before init they are dropped, as the SDK does. */
public final class GDTAction {
    private static final String TAG = "GDTAction";
    private static volatile String userActionSetId;

    private GDTAction() {
    }

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        GDTAction.userActionSetId = userActionSetId;
        Log.i(TAG, "init, action set " + userActionSetId);
    }

    public static void logAction(String actionType) {
        logAction(actionType, null);
    }

    public static void logAction(String actionType, JSONObject actionParam) {
        if (userActionSetId == null) {
            Log.w(TAG, "not initialised, action dropped: " + actionType);
            return;
        }
        Log.i(TAG, "action " + actionType + (actionParam != null ? " " + actionParam : ""));
    }
}
