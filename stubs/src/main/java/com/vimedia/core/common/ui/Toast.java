// Stand-in for com.vimedia.core.common.ui.Toast (vimedia SDK core): the SDK's toast helper.
package com.vimedia.core.common.ui;

import android.content.Context;

/** Shows a short Android toast. */
public final class Toast {

    private Toast() {
    }

    public static void show(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
