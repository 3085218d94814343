/*
 * Dagger module that supplies a news feature graph from two constructor arguments: the
 * ActivityProvider, also exposed as its Context, and the id bound under the name "baiduId". The
 * unqualified String provider returns the fixed value "1022", so it is the String injected
 * wherever no name is given. The included NewsBindsModule binds LockScreeFeedAnalyse as the
 * analytics delegate and BaiduNewsCompatLoader as the feed API, both in FeatureScope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;
import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module(includes = {BaiduNewsModule.NewsBindsModule.class})
public final class BaiduNewsModule {
    public final ActivityProvider fragment;
    public final String baiduId;

    public BaiduNewsModule(@NotNull ActivityProvider fragment, @NotNull String baiduId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(baiduId, "baiduId");
        this.fragment = fragment;
        this.baiduId = baiduId;
    }

    @NotNull
    @Provides
    public final ActivityProvider provideActivityProvider() {
        return this.fragment;
    }

    @NotNull
    @Provides
    public final Context provideActivity() {
        // Asks the provider for its context each time this is provided, rather than keeping a copy
        // in the module.
        return this.fragment.getContext();
    }

    @NotNull
    @Provides
    @Named("baiduId")
    public final String provideBaiduId() {
        return this.baiduId;
    }

    @NotNull
    @Provides
    public final String provideCateTab() {
        return "1022";
    }

    @dagger.Module
    public interface NewsBindsModule {
        @Binds
        @NotNull
        @FeatureScope
        public Analytics.AnalyseDelegate provideAnalyseDelegate(@NotNull LockScreeFeedAnalyse analytics);

        @Binds
        @NotNull
        @FeatureScope
        public NewsFeedLoader.NewsFeedApi provideFeedLoad(@NotNull BaiduNewsCompatLoader feedLoader);
    }
}
