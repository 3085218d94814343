// Stand-in for com.vimedia.ad.common.ADContainer (vimedia ad SDK): where the SDK puts a shown ad's view.
package com.vimedia.ad.common;

import android.app.Activity;
import android.view.View;

/** The app's side of an ad show: the hosting activity and a place for the ad view. */
public interface ADContainer {

    Activity getActivity();

    void addADView(View view, String type);
}
