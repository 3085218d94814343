package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger module providing the tab, activity provider, context and baidu id given at construction;
 * Bindings adds the interface bindings.
 */
@dagger.Module(includes = {NewsFeedModule.Bindings.class})
public final class NewsFeedModule {
    
    public final String cateTab;
    
    public final ActivityProvider fragment;
    
    public final String baiduId;
    
    @Provides
    public final @NonNull2
    String provideCateTab() {
        return cateTab;
    }
    
    @Provides
    public final @NonNull2
    ActivityProvider provideActivityProvider() {
        return fragment;
    }
    
    @Provides
    public final @NonNull2
    Context provideActivity() {
        // The context is read from the provider at each provision and is not stored.
        return fragment.getContext();
    }
    
    // @Named keeps this String apart from the unqualified cateTab String; without it, Dagger would
    // see two bindings for String.
    @Provides
    @Named("baiduId")
    public final @NonNull2
    String provideBaiduId() {
        return baiduId;
    }
    
    public NewsFeedModule(@NonNull2
    String tab, @NonNull2
    ActivityProvider fragment, @NonNull2
    String baiduId) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(baiduId, "baiduId");
        this.fragment = fragment;
        this.baiduId = baiduId;
        cateTab = tab;
    }
    
    @dagger.Module
    public interface Bindings {
        @Binds
        @FeatureScope
        public @NonNull2
        Analytics.AnalyseDelegate provideAnalyseDelegate(@NonNull2
        AnalyseSource analyse);
        
        @Binds
        @FeatureScope
        public @NonNull2
        NewsFeedLoader.NewsFeedApi provideFeedLoad(@NonNull2
        BaiduNewsCompatLoader loader);
    }
}
