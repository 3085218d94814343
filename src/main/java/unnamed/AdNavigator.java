package unnamed;

import android.content.Context;
import android.content.Intent;

public interface AdNavigator {

    /**
     * Returns an int status; intent may be null.
     */
    public int goMainPager(@NonNull2 Context context, @Nullable2 Intent intent);

    int showWidgetToolsAppender(@NonNull2 Context context, @Nullable2 Intent intent);

    /**
     * Fallback when no real navigator is set: only logs a warning and returns -1 without starting
     * anything.
     */
    public class EmptyAdNavigator implements AdNavigator {

        @Override
        public int goMainPager(@NonNull2 Context context, @Nullable2 Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Logger2.w("use empty impl: goMain");
            return -1;
        }

        @Override
        public int showWidgetToolsAppender(@NonNull2 Context context, @Nullable2 Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Logger2.w("use empty impl: show widget appender");
            return -1;
        }
    }
}
