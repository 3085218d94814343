// Stand-in for com.vimedia.core.kinetic.api.CoreManager (vimedia SDK core): the SDK core and the configs it holds.
package com.vimedia.core.kinetic.api;

import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.config.MMConfig;
import com.vimedia.core.kinetic.config.XYXConfig;

import java.util.Collections;

/**
 * Holds the ad, xyx and parameter configs. The stand-in fetches nothing: they start empty and the
 * app or a test sets them.
 */
public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    private volatile ADConfig adConfig = new ADConfig(Collections.<ADConfig.Position>emptyList());
    private volatile XYXConfig xyxConfig = new XYXConfig(Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
            Collections.<String>emptyList());
    private volatile MMConfig mmConfig = new MMConfig(Collections.<String, String>emptyMap());

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public ADConfig getADConfig() {
        return adConfig;
    }

    public void setADConfig(ADConfig adConfig) {
        this.adConfig = adConfig;
    }

    public XYXConfig getXYXConfig() {
        return xyxConfig;
    }

    public void setXYXConfig(XYXConfig xyxConfig) {
        this.xyxConfig = xyxConfig;
    }

    public MMConfig getMMConfig() {
        return mmConfig;
    }

    public void setMMConfig(MMConfig mmConfig) {
        this.mmConfig = mmConfig;
    }
}
