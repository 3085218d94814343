/*
 * Caches the latest value of a lazily built RxJava source. rxGet replays a cached non-null value
 * with Observable.just. Otherwise it builds a fresh Observable from the builder, wraps it in
 * DelegatingObservable and stores each emitted item through set. BuilderFactory turns a function
 * into a builder, so the source is created anew on each cache miss. DelegatingObservable gives its
 * observer a MainThreadDisposable before subscribing to the origin, and relays items only while
 * that disposable is live.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class BuildableObservable<T> extends CachedValue<T> {
    @NotNull
    public static final BuilderFactory Companion = new BuilderFactory(null);
    @NotNull
    public final ObservableBuilder<T> builder;

    public static final class BuilderFactory {
        public BuilderFactory() {
        }

        public BuilderFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each build call invokes the function again, so every call yields whatever new Observable
         * the function returns rather than one stored instance.
         */
        public final <T> ObservableBuilder<T> builder(final Function0<? extends Observable<T>> function0) {
            Intrinsics.checkNotNullParameter(function0, "b");
            return new ObservableBuilder<T>() {
                @Override
                @NotNull
                public Observable<T> build() {
                    return (Observable) function0.invoke();
                }
            };
        }
    }

    public interface ObservableBuilder<T> {
        @NotNull
        Observable<T> build();
    }

    public BuildableObservable(long j, @NotNull ObservableBuilder<T> builder) {
        super(j);
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    @NotNull
    public final ObservableBuilder<T> getBuilder() {
        return this.builder;
    }

    @NotNull
    public final Observable<T> rxGet() {
        // A null from get counts as a miss. A non-null cached value is replayed as one item
        // followed by completion, without touching the builder.
        T data = get();
        if (data != null) {
            Observable<T> just = Observable.just(data);
            Intrinsics.checkNotNullExpressionValue(just, "Observable.just(data)");
            return just;
        }
        // Not cached yet: build the source and cache every emitted value
        Observable<T> doOnNext = new DelegatingObservable<>(this.builder.build()).doOnNext(new Consumer<T>() {
            @Override
            public final void accept(T obj) {
                BuildableObservable.this.set(obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnNext, "OBDelegate<T>(builder.bu\u2026    .doOnNext { set(it) }");
        return doOnNext;
    }

    public static final class DelegatingObservable<T> extends Observable<T> {
        @NotNull
        public final Observable<T> origin;

        /**
         * Serves as the Disposable handed to the downstream observer, and owns the upstream
         * subscription. MainThreadDisposable routes onDispose to the main thread.
         */
        public final class ObserverDisposable extends MainThreadDisposable implements Runnable {
            @NotNull
            public final Observer<? super T> observer;
            /**
             * Assigned by run when it subscribes to the origin, and null until then.
             */
            public Disposable upstream;

            public ObserverDisposable(@NotNull Observer<? super T> ob) {
                Intrinsics.checkNotNullParameter(ob, "ob");
                this.observer = ob;
            }

            @NotNull
            public final Observer<? super T> getOb() {
                return this.observer;
            }

            @Override
            public void onDispose() {
                // Null when disposal happens before run has subscribed; run disposes it then.
                Disposable disposable = this.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
            }

            @Override
            public void run() {
                this.upstream = DelegatingObservable.this.getOrigin().subscribe(new Consumer<T>() {
                    @Override
                    public final void accept(T t) {
                        // Items that arrive after disposal are dropped rather than passed to the
                        // observer.
                        if (!DelegatingObservable.ObserverDisposable.this.isDisposed()) {
                            DelegatingObservable.ObserverDisposable.this.getOb().onNext(t);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable th) {
                        DelegatingObservable.ObserverDisposable.this.getOb().onError(th);
                    }
                }, new Action() {
                    @Override
                    public final void run() {
                        DelegatingObservable.ObserverDisposable.this.getOb().onComplete();
                    }
                });
                if (isDisposed()) {
                    this.upstream.dispose();
                }
            }
        }

        public DelegatingObservable(@NotNull Observable<T> origin2) {
            Intrinsics.checkNotNullParameter(origin2, "origin");
            this.origin = origin2;
        }

        @NotNull
        public final Observable<T> getOrigin() {
            return this.origin;
        }

        @Override
        public void subscribeActual(@NotNull Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            // onSubscribe comes first so the observer holds its Disposable before any event. run
            // then subscribes to the origin synchronously on the calling thread.
            ObserverDisposable dis = new ObserverDisposable(observer);
            observer.onSubscribe(dis);
            dis.run();
        }
    }
}
