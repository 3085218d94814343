/*
 * Turns clicks on a platform Toolbar's menu items into RxJava emissions. Each subscription, once
 * md.checkMainThread returns true, builds a MenuItemClickDisposable that serves as both the
 * observer's disposable and the toolbar's click listener, and disposing it clears that listener. A
 * toolbar keeps one such listener, so a newer subscriber replaces an older one.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

@RequiresApi(
        api = 21
)
public final class ToolbarMenuItemObservable extends Observable<MenuItem> {
    /**
     * The view whose menu-click listener each subscription sets.
     */
    public final Toolbar toolbar;

    @Override
    public void subscribeActual(@g71 Observer<? super MenuItem> observer) {
        rl0.checkParameterIsNotNull(observer, "observer");
        if (md.checkMainThread(observer)) {
            ToolbarMenuItemObservable.MenuItemClickDisposable disposable = new ToolbarMenuItemObservable.MenuItemClickDisposable(this.toolbar, observer);
            // onSubscribe must precede any onNext, so it runs before the listener can deliver
            // clicks.
            observer.onSubscribe(disposable);
            this.toolbar.setOnMenuItemClickListener(disposable);
        }
    }

    public ToolbarMenuItemObservable(@g71 Toolbar view) {
        rl0.checkParameterIsNotNull(view, "view");
        this.toolbar = view;
    }

    public static final class MenuItemClickDisposable extends MainThreadDisposable implements Toolbar.OnMenuItemClickListener {
        public final Toolbar toolbar;
        public final Observer<? super MenuItem> observer;

        @Override
        public void onDispose() {
            this.toolbar.setOnMenuItemClickListener(null);
        }

        @Override
        public boolean onMenuItemClick(@g71 MenuItem item) {
            rl0.checkParameterIsNotNull(item, "item");
            // After disposal, returning false leaves the click unhandled and nothing is emitted.
            if (!this.isDisposed()) {
                this.observer.onNext(item);
                return true;
            } else {
                return false;
            }
        }

        public MenuItemClickDisposable(@g71 Toolbar view, @g71 Observer<? super MenuItem> observer) {
            rl0.checkParameterIsNotNull(view, "view");
            rl0.checkParameterIsNotNull(observer, "observer");
            this.toolbar = view;
            this.observer = observer;
        }
    }
}
