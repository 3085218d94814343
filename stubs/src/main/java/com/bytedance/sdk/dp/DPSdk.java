// Stand-in for com.bytedance.sdk.dp.DPSdk (Pangle content / Toutiao news SDK): init and the widget factory.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * init answers on the main thread: success when partner, secure key and app id are all given,
 * failure otherwise. The factory makes news widgets whose page is {@link DPNewsTabsFragment}.
 */
public final class DPSdk {
    private static final String VERSION = "stand-in-1.0";

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new NewsTabsWidget(params);
        }
    };

    private DPSdk() {
    }

    public static void init(Context context, DPSdkConfig config) {
        boolean success = notEmpty(config.partner) && notEmpty(config.secureKey) && notEmpty(config.appId);
        DPSdkConfig.InitListener listener = config.initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(success));
        }
    }

    public static String getVersion() {
        return VERSION;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /** The news-tabs widget: one page, refreshed on request. */
    private static final class NewsTabsWidget implements IDPWidget {
        private final DPWidgetNewsParams params;
        private DPNewsTabsFragment fragment;

        NewsTabsWidget(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public Fragment getFragment() {
            if (fragment == null) {
                fragment = new DPNewsTabsFragment();
            }
            return fragment;
        }

        @Override
        public void refresh() {
            IDPNewsListener listener = params.listener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onDPRefreshFinish);
            }
        }

        @Override
        public void destroy() {
            fragment = null;
        }
    }
}
