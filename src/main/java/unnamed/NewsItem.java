/*
 * Adapts a raw NewsItem2 to the FeedItemWrapper interface. The constructor turns the raw image
 * URLs into one ImageUrlItem binder each and stores them in medias. The text getters read the raw
 * item on every call. The string getters turn a null raw field into an empty string, so callers
 * never see null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsItem extends FeedItemWrapper {

    @NonNull
    public final NewsItem2 raw;
    @NonNull
    public final List<ViewBinder> medias;

    public NewsItem(@NonNull String id, @NonNull NewsItem2 raw) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
        List<String> images = raw.getImages();
        List<ViewBinder> mapped;
        if (images != null) {
            Iterable<String> source = images;
            // Sized from the source when its size is known, otherwise 10; for three URLs the list
            // holds three ImageUrlItems in source order.
            Collection<ViewBinder> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
            Iterator<String> iterator = source.iterator();

            while(iterator.hasNext()) {
                String url = iterator.next();
                destination.add(new ImageUrlItem(url));
            }

            mapped = (List<ViewBinder>) destination;
        } else {
            // Items without images get an empty list rather than null, so getMeidas is never null.
            mapped = CollectionsKt.emptyList();
        }

        this.medias = mapped;
    }

    @NonNull
    public NewsItem2 getRaw() {
        return this.raw;
    }

    @NonNull
    @Override
    public CharSequence getTitle() {
        return this.raw.getTitle();
    }

    @NonNull
    @Override
    public CharSequence getContent() {
        return this.raw.getTitle();
    }

    @NonNull
    @Override
    public CharSequence getFrom() {
        return this.raw.getFrom();
    }

    @NonNull
    @Override
    public CharSequence getDate() {
        return this.raw.getDate();
    }

    @NonNull
    @Override
    public String getOutsideUrl() {
        String url = this.raw.getUrl();
        // A missing URL becomes "" rather than null, matching the @NonNull contract.
        return url != null ? url : "";
    }

    @NonNull
    @Override
    public String getExtType() {
        String cType = this.raw.getCType();
        return cType != null ? cType : "";
    }

    @NonNull
    @Override
    public String getExtJs() {
        String js = this.raw.getJs();
        return js != null ? js : "";
    }

    @NonNull
    @Override
    public List<ViewBinder> getMeidas() {
        return this.medias;
    }
}
