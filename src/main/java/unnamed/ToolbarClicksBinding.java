/*
 * Exposes clicks on a platform Toolbar as Observables by forwarding to the navigation-click and
 * menu-item-click sources. API 21 is required because android.widget.Toolbar arrived at that
 * level, and @CheckResult flags calls whose Observable is discarded.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.core.Observable;

public final class ToolbarClicksBinding {
    @NonNull2
    @CheckResult
    @RequiresApi(21)
    public static final Observable<Unit> navigationClicks(@NonNull2 Toolbar receiver) {
        return ToolbarNavigationClicks.navigationClicks(receiver);
    }

    @NonNull2
    @CheckResult
    @RequiresApi(21)
    public static final Observable<MenuItem> itemClicks(@NonNull2 Toolbar receiver) {
        return ToolbarItemClicks.itemClicks(receiver);
    }
}
