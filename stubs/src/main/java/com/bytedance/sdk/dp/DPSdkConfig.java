// Stand-in for com.bytedance.sdk.dp.DPSdkConfig (Pangle content / Toutiao news SDK): how DPSdk is initialised.
package com.bytedance.sdk.dp;

/** The SDK's init settings, made with {@link Builder}. */
public final class DPSdkConfig {
    final boolean debug;
    final boolean needInitAppLog;
    final InitListener initListener;
    final String partner;
    final String secureKey;
    final String appId;

    private DPSdkConfig(Builder b) {
        debug = b.debug;
        needInitAppLog = b.needInitAppLog;
        initListener = b.initListener;
        partner = b.partner;
        secureKey = b.secureKey;
        appId = b.appId;
    }

    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static final class Builder {
        private boolean debug;
        private boolean needInitAppLog = true;
        private InitListener initListener;
        private String partner;
        private String secureKey;
        private String appId;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder partner(String partner) {
            this.partner = partner;
            return this;
        }

        public Builder secureKey(String secureKey) {
            this.secureKey = secureKey;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public DPSdkConfig build() {
            return new DPSdkConfig(this);
        }
    }
}
