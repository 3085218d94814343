/*
 * Dagger module that gives a news feed feature the values it was built with: a category tab
 * string, an ActivityProvider, and an id bound under the name baiduId. The Context it provides is
 * read from the ActivityProvider on each request. The included Bindings interface binds
 * AnalyseSource as the AnalyseDelegate and BaiduNewsCompatLoader as the NewsFeedApi, both in
 * FeatureScope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.tz.gg.zz.nfs.NewsFeedLoader;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module(includes = {NewsFeedModule.Bindings.class})
public final class NewsFeedModule {
    
    public final String cateTab;
    
    public final ActivityProvider fragment;
    
    public final String baiduId;
    
    // This is the unqualified String binding: injecting a plain String yields the tab, while the
    // id must be requested with @Named("baiduId").
    @Provides
    public final @NotNull
    String provideCateTab() {
        return cateTab;
    }
    
    @Provides
    public final @NotNull
    ActivityProvider provideActivityProvider() {
        return fragment;
    }
    
    @Provides
    public final @NotNull
    Context provideActivity() {
        // Unscoped, so each injection calls getContext again on the stored provider.
        return fragment.getContext();
    }
    
    @Provides
    @Named("baiduId")
    public final @NotNull
    String provideBaiduId() {
        return baiduId;
    }
    
    public NewsFeedModule(@NotNull
    String tab, @NotNull
    ActivityProvider fragment, @NotNull
    String baiduId) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(baiduId, "baiduId");
        this.fragment = fragment;
        this.baiduId = baiduId;
        cateTab = tab;
    }
    
    // @Binds methods stay abstract; Dagger maps each parameter type to its return type, with one
    // instance per FeatureScope component.
    @dagger.Module
    public interface Bindings {
        @Binds
        @FeatureScope
        public @NotNull
        Analytics.AnalyseDelegate provideAnalyseDelegate(@NotNull
        AnalyseSource analyse);
        
        @Binds
        @FeatureScope
        public @NotNull
        NewsFeedLoader.NewsFeedApi provideFeedLoad(@NotNull
        BaiduNewsCompatLoader loader);
    }
}
