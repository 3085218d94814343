/*
 * Answers ad-slot lookups from the lists held by a FeedListener and wraps the chosen IXYXItem in
 * an AdMeta whose obj points back to the item. find takes the first item of the preferred display
 * list and obeys config.isPositionEnabled. findAct, findFuncGuides and findPop each pick a random
 * item from the item, action and pop lists. Every lookup reads config afresh and returns null when
 * its list is null or empty.
 */
package unnamed;

import com.tz.gg.core.data.IXYXItem;
import com.tz.gg.pipe.AdMeta;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class AdPositionManager implements Emptyable {
    /**
     * Supplies all the lists and the position switch; it is read on every call and nothing is
     * cached here.
     */
    public final FeedListener config;

    public AdPositionManager(@NotNull FeedListener config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    /**
     * The video list wins when it has entries, otherwise the item list is used. If both are null
     * or empty, the result is an empty list, never null.
     */
    private final List<IXYXItem> getDisplayItems() {
        // 优先使用视频列表，视频列表为空时使用 item 列表
        List<IXYXItem> list = config.getVideoList();
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list == null) {
            list = config.getItemList();
            if (list == null || list.isEmpty()) {
                list = null;
            }
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * Forwards the exposure of a shown item to config unchanged.
     */
    public void exposureShow(@NotNull IXYXItem xyxItem) {
        Intrinsics.checkNotNullParameter(xyxItem, "xyxItem");
        config.exposureShow(xyxItem);
    }

    @Nullable
    public AdMeta find(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // A disabled position returns null before any list is read.
        if (!config.isPositionEnabled(position)) {
            return null;
        }

        List<IXYXItem> list = getDisplayItems();
        if (list.isEmpty()) {
            return null;
        } else {
            IXYXItem first = CollectionsKt.first(list);
            // The icon fills both image slots, and the item's type becomes the last argument as
            // text, e.g. type 3 gives "3". The item itself is attached via setObj.
            AdMeta adMeta =
                    new AdMeta(4, first.getIcon(), "", first.getIcon(), String.valueOf(first.getType()));
            adMeta.setObj(first);
            return adMeta;
        }
    }

    @Nullable
    public AdMeta findAct(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // position is only null-checked here; the item list decides the result. An empty list
        // returns null before random is called, since random fails on an empty collection.
        Collection itemList = config.getItemList();
        if (itemList == null || itemList.isEmpty()) {
            itemList = null;
        }
        if (itemList != null) {
            if (itemList == null || itemList.isEmpty()) {
                return null;
            }
            IXYXItem random = (IXYXItem) CollectionsKt.random(itemList, Random.Default);
            if (random != null) {
                AdMeta adMeta =
                        new AdMeta(4, random.getIcon(), "", random.getImage(), "-1");
                adMeta.setObj(random);
                return adMeta;
            }
        }
        return null;
    }

    /**
     * 功能引导
     */
    @Nullable
    public AdMeta findFuncGuides(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Same random pick as findAct, but drawn from the action list.
        Collection itemList = config.getActionList();
        if (itemList == null || itemList.isEmpty()) {
            itemList = null;
        }
        if (itemList != null) {
            if (itemList == null || itemList.isEmpty()) {
                return null;
            }
            IXYXItem random = (IXYXItem) CollectionsKt.random(itemList, Random.Default);
            if (random != null) {
                AdMeta adMeta =
                        new AdMeta(4, random.getIcon(), "", random.getImage(), "-1");
                adMeta.setObj(random);
                return adMeta;
            }
        }
        return null;
    }

    /**
     * 弹窗
     */
    @Nullable
    public AdMeta findPop(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        // Same random pick as findAct, but drawn from the pop list.
        Collection popList = config.getPopList();

        if (popList == null || popList.isEmpty()) {
            popList = null;
        }

        if (popList != null) {
            if (popList == null || popList.isEmpty()) {
                return null;
            }

            IXYXItem random = (IXYXItem) CollectionsKt.random(popList, Random.Default);
            if (random != null) {
                AdMeta adMeta =
                        new AdMeta(4, random.getIcon(), "", random.getImage(), "-1");
                adMeta.setObj(random);
                return adMeta;
            }
        }
        return null;
    }

    @NotNull
    @Override
    public String toString() {
        List<IXYXItem> popList = this.config.getPopList();
        List<IXYXItem> itemList = this.config.getItemList();
        List<IXYXItem> videoList = this.config.getVideoList();
        List<IXYXItem> actionList = this.config.getActionList();
        // The item list prints under the label act and the action list under act2. A list that is
        // absent prints as null, not 0.
        return "pop:" +
                (popList == null ? null : popList.size()) +
                ", act:" + (itemList == null ? null : itemList.size()) +
                ", vod:" + (videoList == null ? null : videoList.size()) +
                ", act2: " + (actionList == null ? null : actionList.size());
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
