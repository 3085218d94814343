package unnamed;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A category feed page's NewsFeedComponent2 over AppModule, in the form Dagger generates for it
 * (DaggerNewsFeedComponent2); the FeatureScope bindings are kept once per component.
 */
public final class CatedFeedControl implements NewsFeedComponent2 {
    private Provider<NewsFeedLoader.NewsFeedApi> provideFeedLoadProvider;

    private Provider<String> provideCateTabProvider;

    private Provider<Analytics.AnalyseDelegate> provideAnalyseDelegateProvider;

    private Provider<ActivityProvider> provideActivityProvider;

    private Provider<NewsFeedFragment.NewsViewModelFactory> newsViewModelFactoryProvider;

    private CatedFeedControl(AppModule appModuleParam) {
        initialize(appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppModule appModuleParam) {
        this.provideFeedLoadProvider = DoubleCheck.provider((Provider<NewsFeedLoader.NewsFeedApi>) appModuleParam::provideFeedLoad);
        this.provideCateTabProvider = CateTabFactory.create(appModuleParam);
        this.provideAnalyseDelegateProvider = DoubleCheck.provider((Provider<Analytics.AnalyseDelegate>) (Provider<? extends Analytics.AnalyseDelegate>) CateTabEntryFactory.create(provideCateTabProvider));
        this.provideActivityProvider = ActivityProviderFactory2.create(appModuleParam);
        this.newsViewModelFactoryProvider = DoubleCheck.provider(NewsViewModelFactoryProvider.create(provideFeedLoadProvider, provideAnalyseDelegateProvider, provideActivityProvider));
    }

    @Override
    public void inject(NewsFeedFragment fragment) {
        fragment.setAnalyse(provideAnalyseDelegateProvider.get());
        fragment.setVmFactory(newsViewModelFactoryProvider.get());
    }

    @Override
    public void inject(NewsCateTabFeedFragment fragment) {
        fragment.tabLoader = provideFeedLoadProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder catedFeedModule(AppModule catedFeedModule) {
            this.appModule = Preconditions.checkNotNull(catedFeedModule);
            return this;
        }

        public NewsFeedComponent2 build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new CatedFeedControl(appModule);
        }
    }
}
