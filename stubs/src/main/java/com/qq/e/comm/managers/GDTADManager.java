// Stand-in for com.qq.e.comm.managers.GDTADManager (GDT / Tencent ads SDK): the SDK's init entry.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

/** Holds the app id the SDK was initialised with. */
public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private volatile String appId;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /** Records the app id; the stand-in serves its ads for any app id, so init always succeeds. */
    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        Log.i("GDTADManager", "init with app id " + appId);
        return true;
    }
}
