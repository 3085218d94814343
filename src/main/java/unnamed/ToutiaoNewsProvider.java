/*
 * A router-registered implementation of a news-feed interface that forwards its work to a shared
 * holder. getNews passes six ad slot ids through. initSdk passes the context, credentials and
 * debug flag. wrapInsetCompatFragment wraps a given fragment in a compat fragment. The route path
 * lets callers find this class by path through ARouter rather than by class, and init does nothing
 * here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.thrid.ttnews.ToutiaoNews;
import com.dravarex.ads.toutiao.news.ToutiaoNewsCompatFragment;

@Route(path = "/toutiaonews/news")
public final class ToutiaoNewsProvider  implements ToutiaoNews {
    @NotNull
    @Override
    public NewsFeed getNews(@NotNull String adNewsListCodeId,
                            @NotNull String adNewsFirstCodeId, @NotNull String adNewsSecondCodeId,
                            @NotNull String adVideoFirstCodeId, @NotNull String adVideoSecondCodeId,
                            @NotNull String adRelatedCodeId) {
        Intrinsics.checkNotNullParameter(adNewsListCodeId, "adNewsListCodeId");
        Intrinsics.checkNotNullParameter(adNewsFirstCodeId, "adNewsFirstCodeId");
        Intrinsics.checkNotNullParameter(adNewsSecondCodeId, "adNewsSecondCodeId");
        Intrinsics.checkNotNullParameter(adVideoFirstCodeId, "adVideoFirstCodeId");
        Intrinsics.checkNotNullParameter(adVideoSecondCodeId, "adVideoSecondCodeId");
        Intrinsics.checkNotNullParameter(adRelatedCodeId, "adRelatedCodeId");
        // The six ids go to the holder in the order they are received, unchanged, and the holder
        // decides how each one is used.
        return ToutiaoNewsHolder.INSTANCE.getNews(
                adNewsListCodeId, adNewsFirstCodeId
                , adNewsSecondCodeId, adVideoFirstCodeId
                , adVideoSecondCodeId, adRelatedCodeId);
    }

    /**
     * Has no effect: any context, null or not, is accepted and ignored.
     */
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    public void initSdk(@NotNull Context context, @NotNull String partner, @NotNull String secureKey, @NotNull String appId, boolean debuggable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(secureKey, "secureKey");
        Intrinsics.checkNotNullParameter(appId, "appId");
        // Each credential is forwarded as is, and none of them is stored in this class.
        ToutiaoNewsHolder.initSdk(context,partner,secureKey,appId,debuggable);
    }

    @NotNull
    @Override
    public Fragment wrapInsetCompatFragment(@NotNull Fragment newFragment) {
        Intrinsics.checkNotNullParameter(newFragment, "newFragment");
        return ToutiaoNewsCompatFragment.Companion.newInstance(newFragment);
    }

}
