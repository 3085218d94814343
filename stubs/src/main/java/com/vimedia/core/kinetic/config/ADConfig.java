// Stand-in for com.vimedia.core.kinetic.config.ADConfig (vimedia SDK core): the ad config, its ad sources and placements.
package com.vimedia.core.kinetic.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The ad positions and ad sources the app or a test sets through CoreManager. */
public class ADConfig {
    private final List<Position> positionList;
    private final List<ADSource> adSourceList;

    public ADConfig(List<Position> positionList) {
        this(positionList, Collections.<ADSource>emptyList());
    }

    public ADConfig(List<Position> positionList, List<ADSource> adSourceList) {
        this.positionList = Collections.unmodifiableList(new ArrayList<>(positionList));
        this.adSourceList = Collections.unmodifiableList(new ArrayList<>(adSourceList));
    }

    public List<Position> getPositionList() {
        return positionList;
    }

    public List<ADSource> getADSourceList() {
        return adSourceList;
    }

    /** An ad position: its name, ad type and loading strategy. */
    public static class Position {
        private final String name;
        private final String type;
        private final String strategy;

        public Position(String name, String type, String strategy) {
            this.name = name;
            this.type = type;
            this.strategy = strategy;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getStrategy() {
            return strategy;
        }
    }

    /** An ad platform account and its placements. */
    public static class ADSource {
        private final String name;
        private final String appid;
        private final String appkey;
        private final List<Placement> placements;

        public ADSource(String name, String appid, String appkey, List<Placement> placements) {
            this.name = name;
            this.appid = appid;
            this.appkey = appkey;
            this.placements = new ArrayList<>(placements);
        }

        public String getName() {
            return name;
        }

        public String getAppid() {
            return appid;
        }

        public String getAppkey() {
            return appkey;
        }

        /** The first placement of the given ad type, or null. */
        public Placement getPlacementByType(String type) {
            for (Placement placement : placements) {
                if (placement.getType().equals(type)) {
                    return placement;
                }
            }
            return null;
        }
    }

    /** One placement of an ad source: its code, sid and ad type. */
    public static class Placement {
        private final String code;
        private final String sid;
        private final String type;

        public Placement(String code, String sid, String type) {
            this.code = code;
            this.sid = sid;
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public String getSid() {
            return sid;
        }

        public String getType() {
            return type;
        }
    }
}
