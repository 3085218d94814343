/*
 * Adapts a BaiduCpuNews record to the FeedItemWrapper contract. Text getters forward to the
 * record, and nullable string fields fall back to an empty string. The image URLs are turned once,
 * at construction, into a fixed list of ImageUrlItem binders. Exposure callbacks report an
 * impression to the record's BaiduCpu object only when the caller passes a View.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BaiduFeedItem extends FeedItemWrapper {
    @NotNull
    public final BaiduCpuNews raw;
    @NotNull
    public final List<ViewBinder> medias;

    public BaiduFeedItem(@NotNull String id, @NotNull BaiduCpuNews raw) {
        super(id);
        this.raw = raw;
        Iterable images = raw.getImages();
        List<ViewBinder> list;
        if (images != null) {
            // Presizes the list to the image collection's size, or to 10 when the Iterable is not
            // a Collection and has no known size.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (String url : (Iterable<String>) images) {
                list.add(new ImageUrlItem(url));
            }
        } else {
            // A missing image list becomes an empty list rather than null, so getMeidas never
            // returns null.
            list = CollectionsKt.emptyList();
        }
        this.medias = list;
    }

    @Override
    @NotNull
    public CharSequence getContent() {
        return this.raw.getTitle();
    }

    @Override
    @NotNull
    public CharSequence getDate() {
        return this.raw.getDate();
    }

    @Override
    @NotNull
    public String getExtJs() {
        String js = this.raw.getJs();
        // Null maps to an empty string to meet the non-null return; getExtType and getOutsideUrl
        // follow the same rule.
        return js != null ? js : "";
    }

    @Override
    @NotNull
    public String getExtType() {
        String cType = this.raw.getCType();
        return cType != null ? cType : "";
    }

    @Override
    @NotNull
    public CharSequence getFrom() {
        return this.raw.getFrom();
    }

    @Override
    @NotNull
    public List<ViewBinder> getMeidas() {
        return this.medias;
    }

    @Override
    @NotNull
    public String getOutsideUrl() {
        String url = this.raw.getUrl();
        return url != null ? url : "";
    }

    @NotNull
    public final BaiduCpuNews getRaw() {
        return this.raw;
    }

    @Override
    @NotNull
    public CharSequence getTitle() {
        return this.raw.getTitle();
    }

    @Override
    public void onFeedExposed(@Nullable Object from) {
        super.onFeedExposed(from);
        // Anything that is not a View, including null, skips the impression and the log line; only
        // the base class handling runs.
        View view = (View) (!(from instanceof View) ? null : from);
        if (view != null) {
            this.raw.getBaiduCpu().onImpression(view);
            VLog.scoped("baidu").d("baidu sdk feed impression");
        }
    }
}
