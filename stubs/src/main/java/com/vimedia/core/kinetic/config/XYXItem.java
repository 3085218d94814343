// Stand-in for com.vimedia.core.kinetic.config.XYXItem (vimedia SDK core): one cross-promotion (xyx) entry.
package com.vimedia.core.kinetic.config;

/** A cross-promotion entry: what it shows, how a click opens it ("open") and the open target. */
public class XYXItem {
    private final int type;
    private final String title;
    private final String desc;
    private final String icon;
    private final String image;
    private final String open;
    private final String openParam;

    /** openParam is what a click opens: a url, a package name... as open says. */
    public XYXItem(int type, String title, String desc, String icon, String image, String open,
                   String openParam) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.image = image;
        this.open = open;
        this.openParam = openParam;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getOpen() {
        return open;
    }

    String getOpenParam() {
        return openParam;
    }

    /** Told by XYXConfig.handleClick how a clicked entry is to be opened. */
    public interface OnClickListener {

        void onOpenApp(String url);

        void onOpenUrl(String url);

        void onOpenMarket(String url);

        void onOpenDraw(String url);

        void onOpenMiniProgram(String appId, String path);

        void onOpenDownload(String url);

        void onOpenMarketPlus(String packageName, String downloadUrl);
    }
}
