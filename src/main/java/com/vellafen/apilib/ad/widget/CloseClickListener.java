/*
 * Forwards a click on the close control to the close listener held by the ad data. It does nothing
 * when that listener is null.
 */
package com.vellafen.apilib.ad.widget;

import android.view.View;

import unnamed.AdNativeData;

public final class CloseClickListener implements View.OnClickListener {
    public final AdNativeData adNativeData;

    public CloseClickListener(AdNativeData adNativeData) {
        this.adNativeData = adNativeData;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read at click time, so a listener set on the data after this object was
        // built still gets the click.
        View.OnClickListener closeListener = this.adNativeData.getCloseListener();
        if (closeListener != null) {
            closeListener.onClick(view);
        }
    }
}
