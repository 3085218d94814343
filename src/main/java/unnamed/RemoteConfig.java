/*
 * Holds a remote configuration parsed by Gson, with each field bound to a JSON key through
 * SerializedName so field names can differ from keys. The sections cover lock screen, tabs, news
 * feed, public app settings, deep links, window messages and a flat string parameter map. Gson
 * leaves a section null when its key is absent. Accessors use shorter names than the fields, and
 * getAvailable summarizes whether any of the main sections arrived.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;
import com.tz.gg.appproxy.config.bean.WinMsg;

import java.util.List;
import java.util.Map;

public final class RemoteConfig {
    @SerializedName("lockControl")
    @Nullable
    public LockScreenConfig lockControl;
    @SerializedName("tabControl")
    @Nullable
    public TabConfig tabControl;
    @SerializedName("msgCfg")
    @Nullable
    public SdkConfig newsFeedConfig;
    @SerializedName("publicControl")
    @Nullable
    public AppConfig publicControl;
    @SerializedName("deepLinkCfg")
    @Nullable
    public DeepLinkConfig deepLinkConfig;
    @SerializedName("winMsg")
    @Nullable
    public List<WinMsg> winMessages;
    @SerializedName("params")
    @Nullable
    public Map<String,String> params;
    /**
     * Marked transient, so Gson skips it when parsing or serializing. It is only set through
     * setLocalCache or by direct assignment.
     */
    public transient boolean localCache;


    @Nullable
    public final Map<String,String> getParams() {
        return this.params;
    }

    public final void setParams(@Nullable Map<String,String> params) {
        this.params = params;
    }


    @Nullable
    public final LockScreenConfig getLockCtl() {
        return this.lockControl;
    }

    public final void setLockCtl(@Nullable LockScreenConfig lockControl) {
        this.lockControl = lockControl;
    }


    @Nullable
    public final TabConfig getTabCtl() {
        return this.tabControl;
    }

    public final void setTabCtl(@Nullable TabConfig tabControl) {
        this.tabControl = tabControl;
    }


    @Nullable
    public final SdkConfig getNewsFeedCfg() {
        return this.newsFeedConfig;
    }

    public final void setNewsFeedCfg(@Nullable SdkConfig newsFeedConfig) {
        this.newsFeedConfig = newsFeedConfig;
    }

    @Nullable
    public final AppConfig getPublicCtl() {
        return this.publicControl;
    }

    public final void setPublicCtl(@Nullable AppConfig publicControl) {
        this.publicControl = publicControl;
    }

    @Nullable
    public final DeepLinkConfig getDeepLinkCfg() {
        return this.deepLinkConfig;
    }

    public final void setDeepLinkCfg(@Nullable DeepLinkConfig deepLinkConfig) {
        this.deepLinkConfig = deepLinkConfig;
    }

    @Nullable
    public final List<WinMsg> getWinMsgs() {
        return this.winMessages;
    }

    public final void setWinMsgs(@Nullable List<WinMsg> winMessages) {
        this.winMessages = winMessages;
    }

    public final boolean getLocalCache() {
        return this.localCache;
    }

    public final void setLocalCache(boolean localCache) {
        this.localCache = localCache;
    }

    public final boolean getAvailable() {
        // Only four sections count: a config holding just msgCfg, deepLinkCfg or winMsg reports
        // false. Example: JSON with only params present gives true.
        return this.lockControl != null || this.tabControl != null || this.params != null || this.publicControl != null;
    }
}
