package unnamed;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's navigator: goMainPager opens the main page (its route), with the extras of the given
 * intent. The app has no widget-tools page, so that entry stays the empty one.
 */
public final class AdNavigatorImpl extends AdNavigator.EmptyAdNavigator {

    @Override
    public int goMainPager(@NotNull Context context, @Nullable Intent intent) {
        // Without an intent, the route opens with no extras.
        ARouter.getInstance()
                .build("/app/main")
                .with(intent != null ? intent.getExtras() : null)
                .navigation(context);
        // 0 is returned whether or not the navigation succeeded.
        return 0;
    }
}
