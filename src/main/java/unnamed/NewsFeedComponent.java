/*
 * Dagger component in FeatureScope that injects NewsFeedFragment fields using bindings from
 * LockScreenFeedModule.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;

@Component(
   modules = {LockScreenFeedModule.class}
)
@FeatureScope
public interface NewsFeedComponent {
   void inject(@NotNull NewsFeedFragment feedFragment);
}
