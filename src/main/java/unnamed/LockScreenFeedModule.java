/*
 * Dagger module for the lock-screen feed: it hands out the ActivityProvider given at construction
 * and, through the included bindings interface, binds the feed API and the analytics delegate
 * interfaces to concrete classes within the feature scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.tz.gg.zz.nfs.LockScreeFeedAnalyse;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.Binds;
import dagger.Provides;

@dagger.Module(
   includes = {LockScreenFeedModule.LockScreenFeedBindings.class}
)
public final class LockScreenFeedModule {
   public final ActivityProvider fragment;

   public LockScreenFeedModule(@NonNull ActivityProvider fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragment = fragment;
   }

   @NonNull
   @Provides
   public final ActivityProvider provideActivityProvider() {
      return this.fragment;
   }

   @dagger.Module
   public interface LockScreenFeedBindings {
      @Binds
      @FeatureScope
      @NonNull
      NewsFeedLoader.NewsFeedApi provideFeedLoad(@NonNull FeedApiImpl feedApi);

      @Binds
      @FeatureScope
      @NonNull
      Analytics.AnalyseDelegate provideAnalyseDelegate(@NonNull LockScreeFeedAnalyse analyse);
   }
}
