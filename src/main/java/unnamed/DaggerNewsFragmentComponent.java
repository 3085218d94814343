package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * NewsFragmentComponent over NewsFeedModule (the category-tab module), in the form Dagger generates
 * for it; the FeatureScope bindings are kept once per component.
 */
public final class DaggerNewsFragmentComponent implements NewsFragmentComponent {
    private Provider<NewsFeedLoader.NewsFeedApi> provideFeedLoadProvider;

    private Provider<Analytics.AnalyseDelegate> provideAnalyseDelegateProvider;

    private Provider<NewsFeedFragment.NewsViewModelFactory> newsViewModelFactoryProvider;

    private DaggerNewsFragmentComponent(NewsFeedModule newsFeedModuleParam) {
        initialize(newsFeedModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final NewsFeedModule newsFeedModuleParam) {
        Provider<String> provideCateTabProvider = CateTabFactory3.create(newsFeedModuleParam);
        Provider<String> provideBaiduIdProvider = () -> Preconditions.checkNotNull(newsFeedModuleParam.provideBaiduId(), "Cannot return null from a non-@Nullable @Provides method");
        Provider<Context> provideActivityProvider = () -> Preconditions.checkNotNull(newsFeedModuleParam.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
        this.provideFeedLoadProvider = DoubleCheck.provider((Provider<NewsFeedLoader.NewsFeedApi>) (Provider<? extends NewsFeedLoader.NewsFeedApi>) BaiduNewsCompatLoaderFactory.create(provideBaiduIdProvider, provideActivityProvider, provideCateTabProvider));
        this.provideAnalyseDelegateProvider = DoubleCheck.provider((Provider<Analytics.AnalyseDelegate>) (Provider<? extends Analytics.AnalyseDelegate>) CateTabEntryFactory.create(provideCateTabProvider));
        this.newsViewModelFactoryProvider = DoubleCheck.provider(NewsViewModelFactoryProvider.create(provideFeedLoadProvider, provideAnalyseDelegateProvider, ActivityProviderFactory3.create(newsFeedModuleParam)));
    }

    @Override
    public void inject(NewsFeedFragment pojo) {
        pojo.setAnalyse(provideAnalyseDelegateProvider.get());
        pojo.setVmFactory(newsViewModelFactoryProvider.get());
    }

    @Override
    public void inject(NewsCateTabFeedFragment pojo) {
        pojo.tabLoader = provideFeedLoadProvider.get();
    }

    public static final class Builder {
        private NewsFeedModule newsFeedModule;

        private Builder() {
        }

        public Builder newsFeedModule(NewsFeedModule newsFeedModule) {
            this.newsFeedModule = Preconditions.checkNotNull(newsFeedModule);
            return this;
        }

        public NewsFragmentComponent build() {
            Preconditions.checkBuilderRequirement(newsFeedModule, NewsFeedModule.class);
            return new DaggerNewsFragmentComponent(newsFeedModule);
        }
    }
}
