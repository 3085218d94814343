/*
 * Adapts one ApiRender to an Observable source: on subscribe it loads the render's data
 * synchronously on the subscribing thread, then emits the render once and completes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.api.ApiRender;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class ApiRenderSubscriber<T> implements ObservableOnSubscribe<AdRender<?>> {
    public final ApiRender render;

    @Override
    public final void subscribe(ObservableEmitter<AdRender<?>> emitter) {
        Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
        // A subscriber that disposed before subscribe ran gets nothing, and no load happens.
        if (!emitter.isDisposed()) {
            this.render.loadData();
            emitter.onNext(this.render);
            emitter.onComplete();
        }
    }

    public ApiRenderSubscriber(ApiRender render) {
        this.render = render;
    }
}
