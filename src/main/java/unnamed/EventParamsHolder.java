/*
 * Holds one process-wide interceptor for alive-event parameters in a static field. It is set and
 * read through the singleton INSTANCE, so every caller shares the last value set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import com.tz.gg.appproxy.wk.AliveStWork;

public final class EventParamsHolder {
    public static final @NonNull EventParamsHolder INSTANCE = new EventParamsHolder();
    /**
     * Static and mutable; it stays null until setEventParamsInterceptor is called, and each later
     * call replaces the value.
     */
    public static AliveStWork.AliveEventParamsInterceptor eventParamsInterceptor;

    public final @Nullable AliveStWork.AliveEventParamsInterceptor getEventParamsInterceptor() {
        return eventParamsInterceptor;
    }

    public final void setEventParamsInterceptor(@NonNull AliveStWork.AliveEventParamsInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        eventParamsInterceptor = interceptor;
    }
}
