package com.tz.gg.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.tz.gg.core.data.IADConfig;

import unnamed.AnalyticsReporter;
import unnamed.AppConfigStateHolder;
import unnamed.FeedListener;
import unnamed.KeyValueSource;

/**
 * What the platform core gives the app: its downloaded configs and their states, its own
 * analytics and the device ids it knows. The application supplies it through its app delegate.
 */
public interface AppCoreDelegate {

    /**
     * The ad config, or null while the core has none.
     */
    @Nullable
    IADConfig getAdConfig();

    /**
     * The cross-promotion (xyx) config, or null while the core has none.
     */
    @Nullable
    FeedListener getXyxConfig();

    /**
     * The mm config (key-value switches), or null while the core has none.
     */
    @Nullable
    KeyValueSource getMmConfig();

    /**
     * Never null, unlike the configs above.
     */
    @NotNull
    AppConfigStateHolder getConfigStateHolder();

    @NotNull
    AnalyticsReporter getCoreAnalyse();

    /**
     * Null while the core does not know this id.
     */
    @Nullable
    String getLsn();

    /**
     * Null while the core does not know this id.
     */
    @Nullable
    String getOaid();
}
