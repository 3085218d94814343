/*
 * Dagger factory that builds a NewsFeedFragment.NewsViewModelFactory from three injected
 * providers: the news feed API, the analytics delegate and the activity provider. create only
 * wraps the providers. Each get call asks every provider for a value and constructs a new factory
 * through newInstance.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModelFactoryProvider implements Factory<NewsFeedFragment.NewsViewModelFactory> {
    public final Provider<NewsFeedLoader.NewsFeedApi> loaderProvider;
    public final Provider<Analytics.AnalyseDelegate> presenterProvider;
    public final Provider<ActivityProvider> dataProvider;

    public NewsViewModelFactoryProvider(Provider<NewsFeedLoader.NewsFeedApi> loaderProvider, Provider<Analytics.AnalyseDelegate> presenterProvider, Provider<ActivityProvider> dataProvider) {
        this.loaderProvider = loaderProvider;
        this.presenterProvider = presenterProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public NewsFeedFragment.NewsViewModelFactory get() {
        // The providers are read again on every call, so whether loader, delegate and activity
        // provider are shared between factories depends on how those providers are scoped.
        return newInstance(loaderProvider.get(), presenterProvider.get(), dataProvider.get());
    }

    public static NewsViewModelFactoryProvider create(Provider<NewsFeedLoader.NewsFeedApi> loaderProvider, Provider<Analytics.AnalyseDelegate> presenterProvider, Provider<ActivityProvider> dataProvider) {
        return new NewsViewModelFactoryProvider(loaderProvider, presenterProvider, dataProvider);
    }

    public static NewsFeedFragment.NewsViewModelFactory newInstance(NewsFeedLoader.NewsFeedApi loader, Analytics.AnalyseDelegate presenter, ActivityProvider data) {
        return new NewsFeedFragment.NewsViewModelFactory(loader, presenter, data);
    }
}
