package com.vellafen.apiimpllib.ad.cache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import androidx.collection.LruCache;

import com.vellafen.apiimpllib.ad.entity.AdRenderWrap;

@Metadata(bv = {1, 0, 3},
            d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\u0007\u0018\0 \u00192\u00020\u0001:\u0001\u0019B\u000f\u0012\u0006\u0010\u0016\u001a\u00020\u0013\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bJ1\u0010\r\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\u00042\b\u0010\f\u001a\u0004\u0018\u00010\u0004H\u0014\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u000f\u001a\u00020\t2\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0011\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u001f\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0014\u00a2\u0006\u0004\b\u0014\u0010\u0015\u00a8\u0006\u001a",
            d2 = {
            "Lcom/vellafen/apiimpllib/ad/cache/AdLruCache;",
            "Landroidx/collection/LruCache;",
            "",
            "key",
            "Lcom/vellafen/apiimpllib/ad/entity/AdRenderWrap;",
            "value",
            "",
            "add",
            "(Ljava/lang/String;Lcom/vellafen/apiimpllib/ad/entity/AdRenderWrap;)V",
            "",
            "evicted",
            "oldValue",
            "newValue",
            "entryRemoved",
            "(ZLjava/lang/String;Lcom/vellafen/apiimpllib/ad/entity/AdRenderWrap;Lcom/vellafen/apiimpllib/ad/entity/AdRenderWrap;)V",
            "isExists",
            "(Ljava/lang/String;)Z",
            "poll",
            "(Ljava/lang/String;)Lcom/vellafen/apiimpllib/ad/entity/AdRenderWrap;",
            "",
            "sizeOf",
            "(Ljava/lang/String;Lcom/vellafen/apiimpllib/ad/entity/AdRenderWrap;)I",
            "count",
            "<init>",
            "(I)V",
            "Companion",
            "apiImplLib_release"
            },
            k = 1,
            mv = {1, 1, 15},
            pn = "",
            xi = 0,
            xs = "")
public final class AdLruCache extends LruCache<String, AdRenderWrap> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String TAG = "AdLruCache";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AdLruCache(int count) {
        super(count);
    }

    public final void add(@NotNull String key, @NotNull AdRenderWrap value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        put(key, value);
    }

    public final boolean isExists(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return get(key) != null;
    }

    @Nullable
    public final AdRenderWrap poll(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        AdRenderWrap adRenderHolder = get(key);
        if (adRenderHolder != null) {
            remove(key);
        }
        return adRenderHolder;
    }

    // Closes an entry only when it was evicted or replaced; entries taken out by poll stay open for the caller
    @Override
    public void entryRemoved(boolean evicted, @NotNull String key, @NotNull AdRenderWrap oldValue, @Nullable AdRenderWrap newValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        super.entryRemoved(evicted, key, oldValue, newValue);
        if (evicted || newValue != null) {
            oldValue.close();
        }
    }

    @Override
    public int sizeOf(@NotNull String key, @NotNull AdRenderWrap value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return 1;
    }
}
