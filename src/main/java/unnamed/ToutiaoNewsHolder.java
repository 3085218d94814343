/*
 * Starts the news content SDK with one caller at a time, publishes the outcome through a LiveData,
 * and builds widget wrappers from ad slot ids. The AtomicBoolean guards init: the first caller
 * flips it to true and starts the SDK, and calls made after that do nothing. A failed result
 * resets the flag so a later call can retry. Success or failure is posted to liveInited, which
 * observers reach through getLiveInited, and log lines go to a logger scoped to this feature.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.dravarex.ads.toutiao.news.ToutiaoNewsWrapImpl2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 管理头条News SDK的初始化和新闻组件的获取
 */
public final class ToutiaoNewsHolder {

    @NotNull
    public static final String FRAGMENT_TAG = "ToutiaoNewsFragment";

    public static final AtomicBoolean isInited = new AtomicBoolean(false);
    public static final MutableLiveData<Boolean> liveInited = new MutableLiveData<>();

    @NotNull
    public static final ToutiaoNewsHolder INSTANCE = new ToutiaoNewsHolder();

    @JvmStatic
    public static void initSdk(@NotNull Context context, @NotNull final String partner, @NotNull final String secureKey, @NotNull final String appId, boolean debug) {
        // compareAndSet lets only one concurrent caller through; the flag turns true before the
        // asynchronous result arrives, so calls made while init is pending are ignored too.
        if (isInited.compareAndSet(false, true)) {

            DPSdkConfig config = new DPSdkConfig.Builder()
                    // 调试模式
                    .debug(debug)
                    // 不由 SDK 初始化 AppLog
                    .needInitAppLog(false)
                    // 初始化监听
                    .initListener(new DPSdkConfig.InitListener() {
                        @Override
                        public void onInitComplete(boolean result) {
                            // The secure key is masked with asterisks; only partner and appId
                            // appear in the log text.
                            String str = "partner: " + partner + ", sec: ***, appId: " + appId;
                            if (!result) {
                                INSTANCE.getLog().e("DPHolder(" + DPSdk.getVersion() + ") init result=" + result + ". [" + str + "]");
                                // Clears the flag so a later initSdk call can try again.
                                isInited.compareAndSet(true, false);
                                // postValue can be called from any thread, unlike setValue.
                                liveInited.postValue(false);
                            } else {
                                INSTANCE.getLog().i("DPHolder(" + DPSdk.getVersion() + ") init ok result=" + result + ". [" + str + "]");
                                liveInited.postValue(true);
                            }
                        }
                    })
                    .partner(partner)
                    .secureKey(secureKey)
                    .appId(appId)
                    .build();

            // Passes the application context rather than the given one, so the SDK is not tied to
            // a short-lived component.
            DPSdk.init(context.getApplicationContext(), config);
        }
    }


    @NotNull
    public final LiveData<Boolean> getLiveInited() {
        return liveInited;
    }

    @NotNull
    public final ToutiaoNewsWrapImpl2 getNews(@NotNull String adNewsListCodeId, @NotNull String adNewsFirstCodeId, @NotNull String adNewsSecondCodeId, @NotNull String adVideoFirstCodeId, @NotNull String adVideoSecondCodeId, @NotNull String adRelatedCodeId) {
        ToutiaoNewsWrapImpl2 wrap = new ToutiaoNewsWrapImpl2(adNewsListCodeId, adNewsFirstCodeId, adNewsSecondCodeId, adVideoFirstCodeId, adVideoSecondCodeId, adRelatedCodeId);
        // Widgets are set up before the wrapper is returned, so callers get a ready instance.
        wrap.initWidgets$toutiaoNews_release();
        return wrap;
    }

    @NotNull
    public final VLog.Logger getLog() {
        // A scoped logger is fetched on each call rather than cached.
        VLog.Logger log = VLog.scoped("ToutiaoNews");
        return log;
    }
}
