/*
 * Preloads an ad only to fill the cache: once loading reports success, the rendered result is put
 * into the shared AdCacheManager under this ad's data instead of being shown. Callbacks arrive
 * through callback(), which on LOAD_SUCCESS runs startRender() to do the caching. Any other status
 * is ignored here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.vellafen.apiimpllib.ad.cache.AdCacheManager;
import com.vellafen.apiimpllib.ad.entity.AdRenderWrap;
import com.vellafen.apilib.ad.entity.AdStatus;

/**
 * 预加载广告，加载成功后放入缓存
 */
public final class AdCacheCallback extends AbstractAdLoad{
    /**
     * Fixed at construction; getName() and getAdData() both read from it, so it is also the key
     * the render is cached under.
     */
    @NonNull
    public final AdData adData;

    public AdCacheCallback(@NonNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.adData = adData;
    }

    /**
     * Only LOAD_SUCCESS triggers caching; failure and other statuses leave the cache untouched.
     * The fall-through into the empty default does nothing extra.
     */
    @Override
    public void callback(@NonNull AdStatus adStatus, @NonNull String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
        switch (adStatus) {
            case LOAD_SUCCESS:
                startRender();
            default:
        }
    }

    @NonNull
    @Override
    public String getName() {
        return adData.getName();
    }

    @NonNull
    @Override
    public AdData getAdData() {
        return adData;
    }

    /**
     * 0x80000000 is Integer.MIN_VALUE, the lowest possible int priority.
     */
    @Override
    public int getPriority() {
        return 0x80000000;
    }

    /**
     * After the base handling, it always reports false as the first argument, whatever the load
     * outcome was.
     */
    @Override
    public void loadEnd(boolean success) {
        super.loadEnd(success);
        loadEndCallback(false, isNativeAd());
    }

    /**
     * Returns true only when a render object exists and has been stored in the cache. With no
     * render nothing is cached and it returns false.
     */
    @Override
    public boolean startRender() {
        AdRenderWrap mRender = getMRender();
        if(mRender!=null) {
            AdCacheManager.Companion.getInstance().put(
                    getAdData(),mRender
            );
            return true;
        }else {
            return false;
        }
    }
}
