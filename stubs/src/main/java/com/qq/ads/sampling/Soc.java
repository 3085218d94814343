// Stand-in for com.qq.ads.sampling.Soc (the lock-screen / background page SDK): finds the activities it starts pages in.
package com.qq.ads.sampling;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The activity classes come from the app's manifest: application meta-data
 * "com.qq.ads.sampling.A" (the lock screen shown over the system lock), "com.qq.ads.sampling.B"
 * (the lock screen after unlock) and "com.qq.ads.sampling.UA" (the host of pop-up pages), each
 * naming an activity class. A missing or wrong entry throws IllegalStateException.
 */
public final class Soc {
    public static final Soc INSTANCE = new Soc();

    private Soc() {
    }

    public Class<? extends Activity> findAClzz() {
        return find("com.qq.ads.sampling.A");
    }

    public Class<? extends Activity> findBClzz() {
        return find("com.qq.ads.sampling.B");
    }

    public Class<? extends Activity> findUAClzz() {
        return find("com.qq.ads.sampling.UA");
    }

    private Class<? extends Activity> find(String key) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new IllegalStateException("no application yet, can't read " + key);
        }
        String name;
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            name = metaData != null ? metaData.getString(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("can't read the manifest of " + app.getPackageName(), e);
        }
        if (name == null || name.isEmpty()) {
            throw new IllegalStateException("no activity declared in manifest meta-data " + key);
        }
        try {
            return Class.forName(name, true, app.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IllegalStateException("meta-data " + key + " names no activity: " + name, e);
        }
    }
}
