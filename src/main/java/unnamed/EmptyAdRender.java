/*
 * A placeholder render used when no ad exists for a position: it renders nothing and reports an
 * error right away. Building one logs a warning with the position and message and dispatches
 * AdState.ERROR from inside the constructor. Listeners see the failure as soon as it is created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import android.content.Context;
import android.view.View;

import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;

public final class EmptyAdRender extends AdRender<Object> {

    public final @NonNull String position;
    /**
     * Guards loadData so the warning and ERROR dispatch happen at most once, even if loadData is
     * called again after the constructor's call.
     */
    public boolean loadStarted;
    public final @NonNull String msg;

    public EmptyAdRender(@NonNull Context context, @NonNull AdMeta adMeta, @NonNull String position, @NonNull String msg) {
        super(context, adMeta);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.position = position;
        this.msg = msg;
        // Runs after position and msg are assigned, because loadData puts both into its log line.
        loadData();
    }

    public final @NonNull String getMsg() {
        return msg;
    }

    public final @NonNull String getPosition() {
        return position;
    }

    @Nullable
    @Override
    public View renderAdUI(@NonNull Object ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        return null;
    }

    @Override
    public void loadData() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        AdLogHolder.INSTANCE.getLog().w("no ad found for [" + position + "]. may config is invalid.~~ " + msg);
        dispatchStatus(wrapStatus(AdState.ERROR));
    }

    @Override
    public void handleLoadedAd(@NonNull Object adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
    }
}
