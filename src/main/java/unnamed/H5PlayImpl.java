/*
 * Implements H5Play and is registered under the route path /h5/play. It opens H5DrawActivity from
 * any Context, and init does nothing. The Companion supplies a logger scoped to "h5".
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.dln.h5play.draw.H5DrawActivity;
import com.tz.gg.pipe.h5.H5Play;

@Route(path = "/h5/play")
public final class H5PlayImpl implements H5Play {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public boolean openH5Draw(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, H5DrawActivity.class);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context
        // such as the application, because there is no existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Any exception from startActivity is reported as false and not thrown, so callers only
        // see whether the screen opened.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final VLog.Logger getLog() {
            VLog.Logger Logger = VLog.scoped("h5");
            Intrinsics.checkNotNullExpressionValue(Logger, "VLog.scoped(\"h5\")");
            return Logger;
        }

        /**
         * Ignores its marker argument and delegates to the no-arg constructor; the static
         * Companion field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
