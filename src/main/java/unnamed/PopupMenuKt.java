/*
 * Exposes a PopupMenu's item clicks and dismissals as Observables by delegating each one to a
 * factory in another class.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;

public final class PopupMenuKt {
    /**
     * CheckResult warns at call sites that drop the returned Observable, since an Observable that
     * is never subscribed delivers nothing.
     */
    @CheckResult
    @NotNull
    public static final Observable<MenuItem> itemClicks(@NotNull PopupMenu $this$itemClicks) {
        return PopupMenuItemClicks.itemClicks($this$itemClicks);
    }


    @CheckResult
    @NotNull
    public static final Observable<Unit> dismisses(@NotNull PopupMenu $this$dismisses) {
        return PopupMenuDismisses.dismisses($this$dismisses);
    }
}
