package com.vellafen.platformlib.del;

import com.tz.gg.core.AppCoreDelegate;
import com.tz.gg.core.data.IADConfig;
import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.api.CoreManager;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.config.MMConfig;
import com.vimedia.core.kinetic.config.XYXConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdSourceAdapter;
import unnamed.AnalyticsReporter;
import unnamed.AppConfigStateHolder;
import unnamed.CTypeConfig;
import unnamed.CfgConverter;
import unnamed.CfgErrorChecker;
import unnamed.DnReporter;
import unnamed.FeedListener;
import unnamed.KeyValueSource;
import unnamed.MMConfigValueProvider;
import unnamed.XyxConfigAdapter;

/**
 * The platform core over the vimedia SDK: the configs its CoreManager holds, seen through the
 * app's config interfaces, the config states by the SDK's config types and codes, and DNReport as
 * the core's analytics. The SDK gives no lsn or oaid here, so both are null.
 */
public final class AppPlatformCoreDelegate implements AppCoreDelegate {

    /**
     * A single holder for the delegate's life, built on the SDK's config type codes.
     */
    private final AppConfigStateHolder configStateHolder =
            new AppConfigStateHolder(new SdkCfgTypes(), new CfgErrorChecker());

    /**
     * The same reporter is returned on every call.
     */
    private final DnReporter coreAnalyse = new DnReporter();

    /** The adapters of the last configs read: the same SDK config gives the same adapter. */
    private AdConfigAdapter adConfig;
    private XyxConfigAdapter xyxConfig;

    /**
     * synchronized so that two threads asking at once share one cached adapter and do not race on
     * the field.
     */
    @Nullable
    @Override
    public synchronized IADConfig getAdConfig() {
        ADConfig config = CoreManager.getInstance().getADConfig();
        // With no config yet the result is null, and the cached adapter is kept for later.
        if (config == null) {
            return null;
        }
        // Compared by identity: a new ADConfig object from the SDK rebuilds the adapter even if
        // its content is equal. The same object keeps the cached one, so the lists are built only
        // once.
        if (adConfig == null || adConfig.config != config) {
            adConfig = new AdConfigAdapter(config);
        }
        return adConfig;
    }

    @Nullable
    @Override
    public synchronized FeedListener getXyxConfig() {
        XYXConfig config = CoreManager.getInstance().getXYXConfig();
        if (config == null) {
            return null;
        }
        // Same identity rule as getAdConfig, checked through the adapter's own getXyxConfig.
        if (xyxConfig == null || xyxConfig.getXyxConfig() != config) {
            xyxConfig = new XyxConfigAdapter(config);
        }
        return xyxConfig;
    }

    @Nullable
    @Override
    public KeyValueSource getMmConfig() {
        MMConfig config = CoreManager.getInstance().getMMConfig();
        // Not cached: every call wraps the current MMConfig anew.
        return config == null ? null : new MMConfigValueProvider(config);
    }

    @NotNull
    @Override
    public AppConfigStateHolder getConfigStateHolder() {
        return configStateHolder;
    }

    @NotNull
    @Override
    public AnalyticsReporter getCoreAnalyse() {
        return coreAnalyse;
    }

    @Nullable
    @Override
    public String getLsn() {
        return null;
    }

    @Nullable
    @Override
    public String getOaid() {
        return null;
    }

    /** The config type codes of the SDK's config types. */
    static final class SdkCfgTypes implements CTypeConfig {
        @Override
        public int getCTypeAd() {
            // CfgConverter turns the SDK's types into the int codes the holder works with.
            return CfgConverter.toCfgTypeCode(Constant.CFGTYPE.CTYPE_AD);
        }

        @Override
        public int getCTypeMM() {
            return CfgConverter.toCfgTypeCode(Constant.CFGTYPE.CTYPE_MM);
        }

        @Override
        public int getCTypeGame() {
            return CfgConverter.toCfgTypeCode(Constant.CFGTYPE.CTYPE_GAME);
        }

        @Override
        public int getCTypeXYX() {
            return CfgConverter.toCfgTypeCode(Constant.CFGTYPE.CTYPE_XYX);
        }
    }

    /**
     * The SDK's ad config as an IADConfig: its ad sources by name, and its positions, whose agents
     * are the sources that have a placement of the position's type, each with the same share.
     */
    static final class AdConfigAdapter implements IADConfig, IADConfig.SourceList {
        final ADConfig config;
        private final List<SourceConfig> sources = new ArrayList<>();
        private final List<IADPosition> positions = new ArrayList<>();

        AdConfigAdapter(ADConfig config) {
            this.config = config;
            List<ADConfig.ADSource> adSources = config.getADSourceList();
            // A null source list leaves no sources, and every position then gets no agents.
            if (adSources != null) {
                for (ADConfig.ADSource source : adSources) {
                    sources.add(new AdSourceAdapter(source));
                }
            }
            List<ADConfig.Position> adPositions = config.getPositionList();
            // A null position list leaves an empty list, never null.
            if (adPositions != null) {
                for (ADConfig.Position position : adPositions) {
                    List<String> agents = new ArrayList<>();
                    // Every source with a placement of the position's type becomes an agent, in
                    // source-list order. For example, with sources A, B, C where only A and C have
                    // a placement of type T, a position of type T gets agents [A, C].
                    if (adSources != null) {
                        for (ADConfig.ADSource source : adSources) {
                            if (source.getPlacementByType(position.getType()) != null) {
                                agents.add(source.getName());
                            }
                        }
                    }
                    positions.add(new PositionAdapter(position, agents));
                }
            }
        }

        @NotNull
        @Override
        public SourceList getSourceList() {
            // This object serves as its own source list.
            return this;
        }

        @NotNull
        @Override
        public List<IADPosition> getPositionList() {
            // The live list is returned, not a copy.
            return positions;
        }

        @Nullable
        @Override
        public SourceConfig getAdSource(@NotNull String agent) {
            for (SourceConfig source : sources) {
                // The first match wins, so a duplicate agent later in the list is never returned.
                // With no match the result is null.
                if (agent.equals(source.getAgent())) {
                    return source;
                }
            }
            return null;
        }

        @NotNull
        @Override
        public List<SourceConfig> getSources() {
            return sources;
        }
    }

    /** One position of the SDK's ad config; it carries no further values. */
    static final class PositionAdapter implements IADConfig.IADPosition {
        private final ADConfig.Position position;
        private final List<String> agents;
        private final List<Integer> percents;

        PositionAdapter(ADConfig.Position position, List<String> agents) {
            this.position = position;
            this.agents = agents;
            // One weight of 1 per agent, so each gets an equal share: 3 agents give [1, 1, 1]. The
            // weights are copied into an ArrayList, so the list can be changed.
            this.percents = new ArrayList<>(Collections.nCopies(agents.size(), 1));
        }

        @NotNull
        @Override
        public List<String> getAgent() {
            return agents;
        }

        @NotNull
        @Override
        public List<Integer> getAgentpercent() {
            return percents;
        }

        @NotNull
        @Override
        public String getName() {
            return position.getName();
        }

        @Override
        public int getRate() {
            // Fixed at 100 for every position.
            return 100;
        }

        @NotNull
        @Override
        public String getType() {
            return position.getType();
        }

        @Nullable
        @Override
        public String getValue(@NotNull String key) {
            return null;
        }
    }
}
