/*
 * Abstracts two navigation actions, opening the main pager and showing the widget tools appender,
 * each taking a context and an optional intent and returning an int. EmptyAdNavigator is the
 * fallback: it checks that the context is non-null, logs a warning and returns -1 without
 * navigating.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.content.Intent;

public interface AdNavigator {

    public int goMainPager(@NotNull Context context, @Nullable Intent intent);

    int showWidgetToolsAppender(@NotNull Context context, @Nullable Intent intent);

    public class EmptyAdNavigator implements AdNavigator {

        @Override
        public int goMainPager(@NotNull Context context, @Nullable Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            VLog.w("use empty impl: goMain");
            return -1;
        }

        @Override
        public int showWidgetToolsAppender(@NotNull Context context, @Nullable Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            VLog.w("use empty impl: show widget appender");
            return -1;
        }
    }
}
