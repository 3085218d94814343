// Stand-in for com.vimedia.ad.common.ADParam (vimedia ad SDK): one loaded ad and its item status codes.
package com.vimedia.ad.common;

/** What the SDK tells about one ad: its position, type, strategy and platform. */
public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private final int id;
    private final String positionName;
    private final String type;
    private final String strategyName;
    private final String platformName;

    public ADParam(int id, String positionName, String type, String strategyName, String platformName) {
        this.id = id;
        this.positionName = positionName;
        this.type = type;
        this.strategyName = strategyName;
        this.platformName = platformName;
    }

    public int getId() {
        return id;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getType() {
        return type;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getPlatformName() {
        return platformName;
    }
}
