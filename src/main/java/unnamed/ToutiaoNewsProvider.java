package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.thrid.ttnews.ToutiaoNews;
import com.dravarex.ads.toutiao.news.ToutiaoNewsCompatFragment;

@Route(path = "/toutiaonews/news")
public final class ToutiaoNewsProvider  implements ToutiaoNews {
    /**
     * All six ids are checked before delegating, so a null fails here, naming the parameter.
     */
    @NonNull2
    @Override
    public NewsFeed getNews(@NonNull2 String adNewsListCodeId,
                            @NonNull2 String adNewsFirstCodeId, @NonNull2 String adNewsSecondCodeId,
                            @NonNull2 String adVideoFirstCodeId, @NonNull2 String adVideoSecondCodeId,
                            @NonNull2 String adRelatedCodeId) {
        Intrinsics.checkNotNullParameter(adNewsListCodeId, "adNewsListCodeId");
        Intrinsics.checkNotNullParameter(adNewsFirstCodeId, "adNewsFirstCodeId");
        Intrinsics.checkNotNullParameter(adNewsSecondCodeId, "adNewsSecondCodeId");
        Intrinsics.checkNotNullParameter(adVideoFirstCodeId, "adVideoFirstCodeId");
        Intrinsics.checkNotNullParameter(adVideoSecondCodeId, "adVideoSecondCodeId");
        Intrinsics.checkNotNullParameter(adRelatedCodeId, "adRelatedCodeId");
        return ToutiaoNewsHolder.INSTANCE.getNews(
                adNewsListCodeId, adVideoFirstCodeId
                , adNewsSecondCodeId, adVideoFirstCodeId
                , adVideoSecondCodeId, adRelatedCodeId);
    }

    /**
     * This is intentionally empty. Setup happens in initSdk, which needs credentials this method
     * does not receive.
     */
    @Override
    public void init(@Nullable2 Context context) {
    }

    @Override
    public void initSdk(@NonNull2 Context context, @NonNull2 String partner, @NonNull2 String secureKey, @NonNull2 String appId, boolean debuggable) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(partner, "partner");
        Intrinsics.checkNotNullParameter(secureKey, "secureKey");
        Intrinsics.checkNotNullParameter(appId, "appId");
        ToutiaoNewsHolder.initSdk(context,partner,secureKey,appId,debuggable);
    }

    @NonNull2
    @Override
    public Fragment wrapInsetCompatFragment(@NonNull2 Fragment newFragment) {
        Intrinsics.checkNotNullParameter(newFragment, "newFragment");
        return ToutiaoNewsCompatFragment.Companion.newInstance(newFragment);
    }

}
