/*
 * Dagger factory that builds an AnalyseSource from the cateTab string its provider supplies.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CateTabEntryFactory implements Factory<AnalyseSource> {
    public final Provider<String> cateTabProvider;

    public CateTabEntryFactory(Provider<String> cateTabProvider) {
        this.cateTabProvider = cateTabProvider;
    }

    @Override
    public AnalyseSource get() {
        // Reads the provider again on every call, so each get returns a new AnalyseSource.
        return newInstance(this.cateTabProvider.get());
    }

    public static CateTabEntryFactory create(Provider<String> cateTabProvider) {
        return new CateTabEntryFactory(cateTabProvider);
    }

    public static AnalyseSource newInstance(String cateTab) {
        return new AnalyseSource(cateTab);
    }
}
