/*
 * Dagger component, built from NewsFeedModule in feature scope, that injects the two news feed
 * fragment types.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;

import dagger.Component;

@Component(
    modules = {
        NewsFeedModule.class,
    }
)
@FeatureScope
public interface NewsFragmentComponent {

    void inject(@NonNull NewsFeedFragment pojo);

    void inject(@NonNull NewsCateTabFeedFragment pojo);
}
