package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.tz.gg.zz.nfs.NewsFeed;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import java.util.ArrayList;
import java.util.List;

import dagger.Binds;
import dagger.Provides;
import io.reactivex.rxjava3.core.Observable;

/**
 * Dagger module of a category feed page: the category given at construction, the page's
 * ActivityProvider, the news server's feed of that category and the category's analytics.
 */
@dagger.Module(includes = {AppModule.Bindings.class})
public final class AppModule {

    public final String cateTab;

    public final ActivityProvider fragment;

    public AppModule(@NotNull String cateTab, @NotNull ActivityProvider fragment) {
        // A Java caller passing null fails here, naming the parameter, instead of later inside a
        // provider.
        Intrinsics.checkNotNullParameter(cateTab, "cateTab");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.cateTab = cateTab;
        this.fragment = fragment;
    }

    @Provides
    public final @NotNull String provideCateTab() {
        return cateTab;
    }

    @Provides
    public final @NotNull ActivityProvider provideActivityProvider() {
        return fragment;
    }

    /** Every page of the category comes from the server's category feed. */
    @Provides
    @FeatureScope
    public final @NotNull NewsFeedLoader.NewsFeedApi provideFeedLoad() {
        // Copied to a local so the anonymous loader captures only the category string.
        final String cate = cateTab;
        return new NewsFeedLoader.NewsFeedApi() {
            @Override
            public @NotNull Observable<List<NewsFeed>> loadFeeds(int page, int errorBehaviour) {
                // page and errorBehaviour are not passed on, so every call asks for the category's
                // feed the same way. FeatureScope keeps one loader per component.
                return NewsFeedLoader.INSTANCE.loadFeedsWithTab(cate).map(list -> {
                    List<NewsFeed> feeds = new ArrayList<>(list.size());
                    for (NewsItem2 item : list) {
                        feeds.add(new NewsItem(item.getUrl(), item));
                    }
                    return feeds;
                });
            }

            @Override
            public @NotNull Observable<List<NewsCate>> loadCateList() {
                return NewsFeedLoader.INSTANCE.loadCateList();
            }
        };
    }

    @dagger.Module
    public interface Bindings {
        /**
         * Binds makes the injected AnalyseSource the page's delegate. It needs the cateTab
         * provided above, and FeatureScope keeps one per component.
         */
        @Binds
        @FeatureScope
        @NotNull Analytics.AnalyseDelegate provideAnalyseDelegate(@NotNull AnalyseSource analyse);
    }
}
