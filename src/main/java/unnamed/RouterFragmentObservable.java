/*
 * Observable that resolves a Fragment from an ARouter path for each subscriber. subscribeActual
 * gives the observer a RouterFragmentDisposable first, then runs it synchronously on the
 * subscribing thread. run navigates to routerPath. If the result is a Fragment, it emits it and
 * completes. Otherwise it signals a NullPointerException that names the path. Neither outcome is
 * delivered once the observer has disposed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class RouterFragmentObservable extends Observable<Fragment> {
    public final String routerPath;

    @Override
    public void subscribeActual(@NotNull Observer<? super Fragment> observer) {
        RouterFragmentDisposable disposable = new RouterFragmentDisposable(observer);
        // onSubscribe must happen before run, so the observer holds the disposable and can dispose
        // before any signal reaches it.
        observer.onSubscribe(disposable);
        disposable.run();
    }

    public RouterFragmentObservable(@NotNull String routerPath) {
        
        this.routerPath = routerPath;
    }

    /**
     * Disposing only sets the flag that run checks through isDisposed; onDispose has nothing to
     * release because the work is done inside run.
     */
    public final class RouterFragmentDisposable extends MainThreadDisposable implements Runnable {
        public final Observer<? super Fragment> observer;

        @Override
        public void onDispose() {
        }

        @Override
        public void run() {
            Intrinsics.checkNotNullExpressionValue(ARouter.getInstance(), "ARouter.getInstance()");
            String path = RouterFragmentObservable.this.routerPath;
            Object target = ARouter.getInstance().build(path).navigation();
            // A null or non-Fragment navigation result is handled as a missing fragment and goes
            // to the error branch.
            Fragment fragment = target instanceof Fragment ? (Fragment) target : null;
            if (fragment == null) {
                if (!this.isDisposed()) {
                    StringBuilder message = new StringBuilder();
                    message.append("no fragment found, by path (");
                    message.append(RouterFragmentObservable.this.routerPath);
                    message.append(')');
                    this.observer.onError(new NullPointerException(message.toString()));
                }

            } else {
                if (!this.isDisposed()) {
                    this.observer.onNext(fragment);
                    // onComplete follows the single onNext, so each subscription receives at most
                    // one Fragment.
                    this.observer.onComplete();
                }

            }
        }

        public RouterFragmentDisposable(@NotNull Observer<? super Fragment> observer) {

            super();
            this.observer = observer;
        }
    }
}
