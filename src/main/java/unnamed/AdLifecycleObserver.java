/*
 * Ties a native ad data object to an Android lifecycle. When the owner resumes, the ad is resumed,
 * and when the owner is destroyed, the ad is destroyed. Every other lifecycle event is ignored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class AdLifecycleObserver implements LifecycleEventObserver {
    public final NativeUnifiedADData data;

    public AdLifecycleObserver(NativeUnifiedADData data) {
        this.data = data;
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        // Only ON_RESUME and ON_DESTROY reach the ad. A destroyed lifecycle does not resume again,
        // so destroy is the last call this observer makes on the ad.
        switch(event) {
            case ON_RESUME:
                data.resume();
                return;
            case ON_DESTROY:
                data.destroy();
                return;
            case ON_CREATE:
            case ON_START:
            case ON_PAUSE:
            case ON_STOP:
            case ON_ANY:
                break;
        }
    }
}
