// Stand-in for com.vimedia.core.kinetic.config.XYXConfig (vimedia SDK core): the cross-promotion (xyx) config.
package com.vimedia.core.kinetic.config;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The xyx entry lists and enabled positions the app or a test sets through CoreManager. */
public class XYXConfig {
    private final List<XYXItem> itemList;
    private final List<XYXItem> videoList;
    private final List<XYXItem> actionList;
    private final List<XYXItem> popList;
    private final Set<String> enabledPositions;

    public XYXConfig(List<XYXItem> itemList, List<XYXItem> videoList, List<XYXItem> actionList,
                     List<XYXItem> popList, Collection<String> enabledPositions) {
        this.itemList = new ArrayList<>(itemList);
        this.videoList = new ArrayList<>(videoList);
        this.actionList = new ArrayList<>(actionList);
        this.popList = new ArrayList<>(popList);
        this.enabledPositions = new HashSet<>(enabledPositions);
    }

    public List<XYXItem> getItemList() {
        return itemList;
    }

    public List<XYXItem> getVideoList() {
        return videoList;
    }

    public List<XYXItem> getActionList() {
        return actionList;
    }

    public List<XYXItem> getPopList() {
        return popList;
    }

    public boolean isPositionEnabled(String position) {
        return enabledPositions.contains(position);
    }

    /** Records that an entry was shown. */
    public void exposureShow(XYXItem item) {
        Log.i("XYXConfig", "exposure: " + item.getTitle());
    }

    /** Tells the listener how to open the entry, by its open kind; any other kind opens as a url. */
    public void handleClick(XYXItem item, XYXItem.OnClickListener listener) {
        String open = item.getOpen() == null ? "" : item.getOpen();
        String param = item.getOpenParam();
        switch (open) {
            case "download":
                listener.onOpenDownload(param);
                break;
            case "app":
            case "open_app":
                listener.onOpenApp(param);
                break;
            case "market":
                listener.onOpenMarket(param);
                break;
            case "draw":
                listener.onOpenDraw(param);
                break;
            default:
                listener.onOpenUrl(param);
                break;
        }
    }
}
