/*
 * Attaches a given view to the activity's ViewGroup found under a fixed view id and detaches it
 * again, reporting through the boolean result whether that happened. addView and removeView both
 * return false for a null view, or when the id does not resolve to a ViewGroup in the activity's
 * current layout; the name argument plays no part in either.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class ActivityViewTarget implements AdTargetContainer<Activity> {
    public final Activity activity;

    @Override
    public boolean addView(@Nullable View adView, @Nullable String adName) {
        if (adView == null) {
            return false;
        }
        View findViewById = this.activity.findViewById(16908290);
        if (!(findViewById instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) findViewById;
        // Removing first lets a repeated call re-add a view this container already holds, instead
        // of failing because the view still has a parent. A view held by some other parent is not
        // detached here.
        viewGroup.removeView(adView);
        viewGroup.addView(adView);
        return true;
    }

    @Override
    public boolean removeView(@Nullable View adView, @Nullable String adName) {
        if (adView == null) {
            return false;
        }
        View findViewById = this.activity.findViewById(16908290);
        if (!(findViewById instanceof ViewGroup)) {
            return false;
        }
        ((ViewGroup) findViewById).removeView(adView);
        return true;
    }

    @Override
    @NonNull
    public Activity getTarget() {
        return this.activity;
    }

    public ActivityViewTarget(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}
