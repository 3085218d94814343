package com.tz.gg.core.data;

import org.jetbrains.annotations.Nullable;

/**
 * One cross-promotion (xyx) entry of the core's config.
 */
public interface IXYXItem {

    /**
     * These getters carry no nullness annotation, so callers cannot assume a non-null value.
     */
    String getTitle();

    String getDesc();

    String getIcon();

    String getImage();

    /**
     * How a click opens the entry, e.g. "download", "app", "market".
     */
    String getOpen();

    int getType();

    /**
     * Receives the way a clicked entry is to be opened.
     */
    interface OpenListener {

        void onOpenApp(@Nullable String param);

        void onOpenUrl(@Nullable String url, @Nullable String fallbackUrl);

        void onOpenMarket(@Nullable String param);

        void openMarketPlus(@Nullable String param, @Nullable String params);

        void onOpenDraw(@Nullable String param);

        void onOpenMiniProgram(@Nullable String userName, @Nullable String path);

        void onOpenDownload(@Nullable String url);
    }
}
