/*
 * Dagger component in FeatureScope, built from AppModule, that injects dependencies into the two
 * news feed fragment types.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;

@Component(
        modules = {AppModule.class}
)
@FeatureScope
public interface NewsFeedComponent2 {
    void inject(@NotNull NewsFeedFragment fragment);

    void inject(@NotNull NewsCateTabFeedFragment fragment);
}
