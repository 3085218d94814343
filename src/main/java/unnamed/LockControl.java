package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The lock-screen feed's NewsFeedComponent over LockScreenFeedModule, in the form Dagger generates
 * for it (DaggerNewsFeedComponent); the FeatureScope bindings are kept once per component.
 */
public final class LockControl implements NewsFeedComponent {
    private Provider<NewsFeedLoader.NewsFeedApi> provideFeedLoadProvider;

    private Provider<Analytics.AnalyseDelegate> provideAnalyseDelegateProvider;

    private Provider<ActivityProvider> provideActivityProvider;

    private Provider<NewsFeedFragment.NewsViewModelFactory> newsViewModelFactoryProvider;

    private LockControl(LockScreenFeedModule lockScreenFeedModuleParam) {
        initialize(lockScreenFeedModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final LockScreenFeedModule lockScreenFeedModuleParam) {
        // DoubleCheck memoises, so the feed api and the analytics delegate are made once and
        // shared by every fragment this component injects.
        this.provideFeedLoadProvider = DoubleCheck.provider((Provider<NewsFeedLoader.NewsFeedApi>) FeedApiImpl::new);
        this.provideAnalyseDelegateProvider = DoubleCheck.provider((Provider) InstanceFactory.create());
        // Not wrapped in DoubleCheck, so this provider is not memoised here.
        this.provideActivityProvider = ActivityProviderFactory.create(lockScreenFeedModuleParam);
        // Built after the three providers it takes. The view-model factory is also made once per
        // component.
        this.newsViewModelFactoryProvider = DoubleCheck.provider(NewsViewModelFactoryProvider.create(provideFeedLoadProvider, provideAnalyseDelegateProvider, provideActivityProvider));
    }

    @Override
    public void inject(NewsFeedFragment feedFragment) {
        injectNewsFeedFragment(feedFragment);
    }

    private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
        // Both members are set through setters, from this component's single instances.
        instance.setAnalyse(provideAnalyseDelegateProvider.get());
        instance.setVmFactory(newsViewModelFactoryProvider.get());
        return instance;
    }

    public static final class Builder {
        private LockScreenFeedModule lockScreenFeedModule;

        private Builder() {
        }

        public Builder lockScreenFeedModule(LockScreenFeedModule lockScreenFeedModule) {
            this.lockScreenFeedModule = Preconditions.checkNotNull(lockScreenFeedModule);
            return this;
        }

        public NewsFeedComponent build() {
            // Throws when lockScreenFeedModule was never given to the builder.
            Preconditions.checkBuilderRequirement(lockScreenFeedModule, LockScreenFeedModule.class);
            return new LockControl(lockScreenFeedModule);
        }
    }
}
