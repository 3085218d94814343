package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;
import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Built from constructor arguments, so a component needs an instance passed in; the nested binds
 * module is included alongside.
 */
@dagger.Module(includes = {BaiduNewsModule.NewsBindsModule.class})
public final class BaiduNewsModule {
    public final ActivityProvider fragment;
    public final String baiduId;

    public BaiduNewsModule(@NonNull2 ActivityProvider fragment, @NonNull2 String baiduId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(baiduId, "baiduId");
        this.fragment = fragment;
        this.baiduId = baiduId;
    }

    @NonNull2
    @Provides
    public final ActivityProvider provideActivityProvider() {
        return this.fragment;
    }

    @NonNull2
    @Provides
    public final Context provideActivity() {
        // Context comes from the ActivityProvider on each request.
        return this.fragment.getContext();
    }

    // @Named keeps this String apart from the unqualified String below.
    @NonNull2
    @Provides
    @Named("baiduId")
    public final String provideBaiduId() {
        return this.baiduId;
    }

    // Unqualified String binding; a second unqualified String provider in the same graph would
    // clash.
    @NonNull2
    @Provides
    public final String provideCateTab() {
        return "1022";
    }

    @dagger.Module
    public interface NewsBindsModule {
        /**
         * Binds the concrete classes to their interfaces, one instance per FeatureScope.
         */
        @Binds
        @NonNull2
        @FeatureScope
        public Analytics.AnalyseDelegate provideAnalyseDelegate(@NonNull2 LockScreeFeedAnalyse analytics);

        @Binds
        @NonNull2
        @FeatureScope
        public NewsFeedLoader.NewsFeedApi provideFeedLoad(@NonNull2 BaiduNewsCompatLoader feedLoader);
    }
}
