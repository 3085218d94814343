// Stand-in for com.bytedance.applog.InitConfig, Toutiao's analytics SDK: the app id and channel.
package com.bytedance.applog;

public final class InitConfig {
    private final String aid;
    private final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }
}
