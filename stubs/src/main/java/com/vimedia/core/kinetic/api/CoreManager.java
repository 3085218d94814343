// Stand-in for com.vimedia.core.kinetic.api.CoreManager (vimedia SDK core): the SDK core and the configs it holds.
package com.vimedia.core.kinetic.api;

import com.google.gson.Gson;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.config.MMConfig;
import com.vimedia.core.kinetic.config.XYXConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Holds the ad, xyx and parameter configs. The stand-in fetches nothing: the ad config starts as
 * the data file ad_config.json beside this class (as the SDK's downloaded one would), the others
 * start empty, and a test may set any of them.
 */
public final class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    private volatile ADConfig adConfig = readADConfig();
    private volatile XYXConfig xyxConfig = new XYXConfig(Collections.emptyList(),
            Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
            Collections.<String>emptyList());
    private volatile MMConfig mmConfig = new MMConfig(Collections.<String, String>emptyMap());

    private CoreManager() {
    }

    private static ADConfig readADConfig() {
        try (Reader reader = new InputStreamReader(
                CoreManager.class.getResourceAsStream("ad_config.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ADConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
