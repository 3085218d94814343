/*
 * Turns one IBasicCPUData record from the content SDK into a NewsItem2 that the feed can show.
 * Companion.from keeps the raw record, chooses which images to show, and copies the title. It then
 * fills in the source, date and content type according to the record's type string. The static
 * from only forwards to the companion, so Java callers can write BaiduCpuNews.from.
 */
package unnamed;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BaiduCpuNews extends NewsItem2 {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * The SDK record this item was built from. from sets it, and getBaiduCpu reads it back. It
     * stays null until set.
     */
    public IBasicCPUData baiduCpu;

    @NotNull
    public final IBasicCPUData getBaiduCpu() {
        IBasicCPUData baiduCpu = this.baiduCpu;
        if (baiduCpu != null) {
            return baiduCpu;
        }
        // Reading the field before setBaiduCpu throws UninitializedPropertyAccessException naming
        // the property. The throw null after it can never run and exists only to end the method.
        Intrinsics.throwUninitializedPropertyAccessException("baiduCpu");
        throw null;
    }

    public final void setBaiduCpu(@NotNull IBasicCPUData baiduCpu) {
        Intrinsics.checkNotNullParameter(baiduCpu, "<set-?>");
        this.baiduCpu = baiduCpu;
    }

    @JvmStatic
    @NotNull
    public static final BaiduCpuNews from(@NotNull IBasicCPUData data) {
        return Companion.from(data);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final BaiduCpuNews from(@NotNull IBasicCPUData baiduCpu) {
            Intrinsics.checkNotNullParameter(baiduCpu, "baiduCpu");
            // Every field the feed reads is set on the new item before it is returned. No later
            // call is needed.
            BaiduCpuNews news = new BaiduCpuNews();
            news.setBaiduCpu(baiduCpu);
            List<String> imageUrls = baiduCpu.getImageUrls();
            List<String> smallImageUrls = baiduCpu.getSmallImageUrls();
            // Images are chosen in order. If there are more than two small images, the first three
            // are used; for example, five small URLs give entries 0, 1 and 2. Otherwise the first
            // large image is used, and failing that the thumbnail alone. A record with exactly one
            // or two small images falls through to the large images.
            if (!(smallImageUrls == null || smallImageUrls.isEmpty()) && smallImageUrls.size() > 2) {
                news.setImages(CollectionsKt.listOf(new String[]{smallImageUrls.get(0), smallImageUrls.get(1), smallImageUrls.get(2)}));
            } else if (!(imageUrls == null || imageUrls.isEmpty())) {
                news.setImages(CollectionsKt.listOf(imageUrls.get(0)));
            } else {
                // The last fallback always yields a one-element list, even when the record has no
                // other images.
                news.setImages(CollectionsKt.listOf(baiduCpu.getThumbUrl()));
            }
            String cpuTitle = baiduCpu.getTitle();
            // A null title throws a NullPointerException here, so every item that is returned has
            // a title.
            Intrinsics.checkNotNullExpressionValue(cpuTitle, "cpuTitle");
            news.setTitle(cpuTitle);
            // The date starts empty. A record whose type is null or not recognised keeps this
            // empty date and gets no source or content type from this method.
            String defaultDate = "";
            news.setDate(defaultDate);
            String type = baiduCpu.getType();
            if (type != null) {
                CharSequence fromText = null;
                // Each case matches the string's hash first and then confirms with equals. A
                // different string that shares a hash falls through to break and leaves the item
                // unchanged.
                switch (type.hashCode()) {
                    case 3107:
                        if (type.equals("ad")) {
                            CharSequence brandName = baiduCpu.getBrandName();
                            if (!(brandName == null || brandName.length() == 0)) {
                                fromText = brandName;
                            }
                            // An ad record uses its brand name as the source, or the fixed
                            // fallback label when the brand is null or empty. Its date slot holds
                            // a fixed ad label instead of a time.
                            if (fromText == null) {
                                fromText = "精选推荐";
                            }
                            news.setFrom(String.valueOf(fromText));
                            news.setDate("广告");
                            news.setCType("ad");
                            break;
                        }
                        break;
                    case 3377875:
                        if (type.equals("news")) {
                            // News, image and video records all take the author as the source and
                            // the update time as the date. A null author or update time throws a
                            // NullPointerException.
                            String author = baiduCpu.getAuthor();
                            Intrinsics.checkNotNullExpressionValue(author, "baiduCpu.author");
                            news.setFrom(author);
                            String updateTime = baiduCpu.getUpdateTime();
                            Intrinsics.checkNotNullExpressionValue(updateTime, "baiduCpu.updateTime");
                            news.setDate(updateTime);
                            news.setCType("news");
                            break;
                        }
                        break;
                    case 100313435:
                        if (type.equals("image")) {
                            String imageAuthor = baiduCpu.getAuthor();
                            Intrinsics.checkNotNullExpressionValue(imageAuthor, "baiduCpu.author");
                            news.setFrom(imageAuthor);
                            String imageUpdateTime = baiduCpu.getUpdateTime();
                            Intrinsics.checkNotNullExpressionValue(imageUpdateTime, "baiduCpu.updateTime");
                            news.setDate(imageUpdateTime);
                            news.setCType("image");
                            break;
                        }
                        break;
                    case 112202875:
                        if (type.equals("video")) {
                            String videoAuthor = baiduCpu.getAuthor();
                            Intrinsics.checkNotNullExpressionValue(videoAuthor, "baiduCpu.author");
                            news.setFrom(videoAuthor);
                            String videoUpdateTime = baiduCpu.getUpdateTime();
                            Intrinsics.checkNotNullExpressionValue(videoUpdateTime, "baiduCpu.updateTime");
                            news.setDate(videoUpdateTime);
                            news.setCType("video");
                            break;
                        }
                        break;
                }
            }
            return news;
        }
    }
}
