/*
 * Adapts an XYXConfig to the FeedListener interface. Items going out are each wrapped in
 * XyxItemWrapper. Items coming back to exposureShow and handleClick are unwrapped to the
 * underlying XYXItem before they reach the config. Click outcomes return through
 * XyxClickListenerAdapter, which forwards each XYXItem callback to the caller's
 * IXYXItem.OpenListener. The four list getters share one conversion: a null source becomes an
 * empty list, and otherwise the getter builds a new list of fresh wrappers in the source's order.
 */
package unnamed;

import com.tz.gg.core.data.IXYXItem;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.vimedia.core.kinetic.config.XYXConfig;
import com.vimedia.core.kinetic.config.XYXItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class XyxConfigAdapter implements FeedListener {
    /**
     * Set at construction and never replaced. Every call forwards to it.
     */
    @NotNull
    public final XYXConfig xyxConfig;

    public XyxConfigAdapter(@NotNull XYXConfig xyxConfig) {
        Intrinsics.checkNotNullParameter(xyxConfig, "xyxConfig");
        this.xyxConfig = xyxConfig;
    }

    @NotNull
    public final XYXConfig getXyxConfig() {
        return this.xyxConfig;
    }

    @Override
    public void exposureShow(@NotNull IXYXItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // item must be an XyxItemWrapper from this adapter; any other IXYXItem throws
        // ClassCastException.
        this.xyxConfig.exposureShow(((XyxItemWrapper) item).getItem());
    }

    /**
     * Unwraps the item the same way as exposureShow and wraps listener, so the config's click
     * outcome reaches the caller.
     */
    @Override
    public void handleClick(@NotNull IXYXItem xyxItem, @NotNull IXYXItem.OpenListener listener) {
        Intrinsics.checkNotNullParameter(xyxItem, "xyxItem");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.xyxConfig.handleClick(((XyxItemWrapper) xyxItem).getItem(), new XyxClickListenerAdapter(listener));
    }

    /**
     * Position checks go straight to the config with no local rule.
     */
    @Override
    public boolean isPositionEnabled(@NotNull String position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return this.xyxConfig.isPositionEnabled(position);
    }

    /**
     * Builds a new list on each call. A null source gives Kotlin's read-only empty list, so
     * callers cannot add to that result.
     */
    @Nullable
    @Override
    public List<IXYXItem> getActionList() {
        Iterable<XYXItem> actionList = this.xyxConfig.getActionList();
        List<IXYXItem> listOf;
        if (actionList != null) {
            // collectionSizeOrDefault uses the source's size when it is a Collection and 10
            // otherwise. The value only sets the initial capacity.
            listOf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actionList, 10));
            Iterator iterator = actionList.iterator();
            while (iterator.hasNext()) {
                XYXItem it = (XYXItem) iterator.next();
                // A null element in the config's list throws a NullPointerException here and is
                // not wrapped.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listOf.add(new XyxItemWrapper(it));
            }
        } else {
            listOf = CollectionsKt.emptyList();
        }
        return listOf;
    }

    /**
     * Same conversion as getActionList, applied to the config's item list.
     */
    @Nullable
    @Override
    public List<IXYXItem> getItemList() {
        Iterable<XYXItem> itemList = this.xyxConfig.getItemList();
        List<IXYXItem> listOf;
        if (itemList != null) {
            listOf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemList, 10));
            Iterator iterator = itemList.iterator();
            while (iterator.hasNext()) {
                XYXItem it = (XYXItem) iterator.next();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listOf.add(new XyxItemWrapper(it));
            }
        } else {
            listOf = CollectionsKt.emptyList();
        }
        return listOf;
    }

    /**
     * Same conversion as getActionList, applied to the config's pop list.
     */
    @Nullable
    @Override
    public List<IXYXItem> getPopList() {
        Iterable<XYXItem> popList = this.xyxConfig.getPopList();
        List<IXYXItem> listOf;
        if (popList != null) {
            listOf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(popList, 10));
            Iterator iterator = popList.iterator();
            while (iterator.hasNext()) {
                XYXItem it = (XYXItem) iterator.next();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listOf.add(new XyxItemWrapper(it));
            }
        } else {
            listOf = CollectionsKt.emptyList();
        }
        return listOf;
    }

    /**
     * Same conversion as getActionList, applied to the config's video list.
     */
    @Nullable
    @Override
    public List<IXYXItem> getVideoList() {
        Iterable<XYXItem> videoList = this.xyxConfig.getVideoList();
        List<IXYXItem> listOf;
        if (videoList != null) {
            listOf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoList, 10));
            Iterator iterator = videoList.iterator();
            while (iterator.hasNext()) {
                XYXItem it = (XYXItem) iterator.next();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                listOf.add(new XyxItemWrapper(it));
            }
        } else {
            listOf = CollectionsKt.emptyList();
        }
        return listOf;
    }

    /**
     * Forwards each XYXItem click outcome to the wrapped OpenListener, keeping arguments in the
     * same order.
     */
    public static final class XyxClickListenerAdapter implements XYXItem.OnClickListener {
        @NotNull
        public final IXYXItem.OpenListener delegate;

        public XyxClickListenerAdapter(@NotNull IXYXItem.OpenListener delegate) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
            this.delegate = delegate;
        }

        @Override
        public void onOpenApp(@Nullable String url) {
            this.delegate.onOpenApp(url);
        }

        @Override
        public void onOpenUrl(@Nullable String url) {
            // OpenListener's onOpenUrl takes a second string that XYXItem does not supply, so an
            // empty string is passed.
            this.delegate.onOpenUrl(url, "");
        }

        @Override
        public void onOpenMarket(@Nullable String url) {
            this.delegate.onOpenMarket(url);
        }

        @Override
        public void onOpenDraw(@Nullable String url) {
            this.delegate.onOpenDraw(url);
        }

        @Override
        public void onOpenMiniProgram(@Nullable String appId, @Nullable String path) {
            this.delegate.onOpenMiniProgram(appId, path);
        }

        @Override
        public void onOpenDownload(@Nullable String url) {
            this.delegate.onOpenDownload(url);
        }

        @Override
        public void onOpenMarketPlus(@Nullable String packageName, @Nullable String downloadUrl) {
            // The name differs here: onOpenMarketPlus maps to openMarketPlus, with package name
            // and download URL in the same order.
            this.delegate.openMarketPlus(packageName, downloadUrl);
        }
    }
}
