/*
 * Loads one native ad for the configured place code, fills an inflated item layout inside the
 * AdContainer, and reports progress through dispatchStatus. loadData starts the request with
 * unifiedListener and dispatches PREPARE. When ads arrive, onADLoaded dispatches LOADED and stores
 * the first ad in getAdData, but only if no ad is stored yet. It then calls handleLoadedAd, which
 * renders the layout (dispatching ATTACH), binds the clickable views, the event listener and, for
 * video ads, the media view, and sets the button label. The binding field doubles as the "already
 * rendered" marker. eventListener turns exposure, click and error into states, while mediaListener
 * only logs.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.tz.gg.pipe.AdContainer;
import com.tz.gg.pipe.AdMeta;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtNativeR2Binding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GdtNativeAdRender extends AdRender<NativeUnifiedADData> {

    /**
     * Stays null until renderAdUI finishes. handleLoadedAd treats a non-null value as "already
     * rendered", and updateButtonText reads the action button from it.
     */
    public AdsItemGdtNativeR2Binding binding;

    public GdtNativeAdRender(@NotNull Context context, @NotNull AdMeta adMeta) {
        super(context, adMeta);
    }

    /**
     * The observer is added only when a lifecycle owner exists. Without one, this class never
     * resumes or destroys the ad.
     */
    private void observeLifecycle(NativeUnifiedADData ad) {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleHelper.addObserver(lifecycle, new AdLifecycleObserver(ad));
        }
    }

    /**
     * Maps the ad's app status code to the action button label, for example 1 to the open label
     * and 8 to the install label. Codes 0, 16, 32 and 64 all share the download label. An unknown
     * code leaves the text as it is. Nothing happens when no ad is stored yet.
     */
    private final void updateButtonText() {
        NativeUnifiedADData ad = getAdData().get();
        if (ad != null) {
            int status = ad.getAppStatus();
            // The field is copied once so that every case checks and uses the same binding. If
            // nothing has been rendered yet, only the log line runs.
            AdsItemGdtNativeR2Binding binding = this.binding;
            TextView tv;
            switch (status) {
                case 0:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("立即下载");
                    }
                    break;
                case 1:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("打开");
                    }
                    break;
                case 4:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("查看");
                    }
                    break;
                case 2:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("立即更新");
                    }
                    break;
                case 8:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("安装");
                    }
                    break;
                case 16:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("立即下载");
                    }
                    break;
                case 32:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("立即下载");
                    }
                    break;
                case 64:
                    tv = binding != null ? binding.btn : null;
                    if (tv != null) {
                        tv.setText("立即下载");
                    }
                    break;
                default:
                    break;
            }

            // The status is logged for every code, including unknown ones and calls made before a
            // binding exists.
            AdLogHolder.INSTANCE.getGdtLog().i("native status changed. " + getAid() + " (" + status + ")");
        }
    }

    @Nullable
    @Override
    public View renderAdUI(@NotNull NativeUnifiedADData ad) {
        // With no container, nothing is rendered and binding stays null. A later handleLoadedAd
        // call can therefore still render.
        AdContainer container = getContainer();
        if (container == null) {
            return null;
        }

        // Rendering is skipped once the lifecycle is destroyed. This returns before ATTACH is
        // dispatched, so listeners never see ATTACH for a dead screen.
        if (isLifecycleDestroyed()) {
            AdLogHolder.INSTANCE.getGdtLog().w("lifecycle destroyed, ignore render. " + getAid());
            return null;
        }

        // ATTACH is dispatched before the layout is inflated or filled.
        dispatchStatus(wrapStatus(AdState.ATTACH));

        // The layout is inflated with attachToParent false, using the container for layout
        // parameters only. The root is added below through container.addView, so it is not
        // attached twice.
        AdsItemGdtNativeR2Binding binding = AdsItemGdtNativeR2Binding.inflate(LayoutInflater.from(getContext()), container.getContainer(), false);
        // Pattern types 1 and 2 take a single image URL. Type 3 takes the first entry of the image
        // list and throws if that list is empty. Any other type leaves the cover, icon and texts
        // unfilled, but the view is still attached.
        switch (ad.getAdPatternType()) {
            case 1:
                ImageView cover = binding.cover;
                ImageLoader.bindImageUrl(cover, ad.getImgUrl(), false, null);
                ImageView icon = binding.icon;
                ImageLoader.bindImageUrl(icon, ad.getIconUrl(), false, null);
                TextView title = binding.title;
                title.setText(ad.getTitle());
                TextView subTitle = binding.subTitle;
                subTitle.setText(ad.getDesc());
                break;
            case 2:
                // 视频
                ImageView videoCover = binding.cover;
                ImageLoader.bindImageUrl(videoCover, ad.getImgUrl(), false, null);
                ImageView videoIcon = binding.icon;
                ImageLoader.bindImageUrl(videoIcon, ad.getIconUrl(), false, null);
                TextView videoTitle = binding.title;
                videoTitle.setText(ad.getTitle());
                TextView videoSubTitle = binding.subTitle;
                videoSubTitle.setText(ad.getDesc());
                break;
            case 3:
                String imgUrl = ad.getImgList().get(0);
                ImageView listCover = binding.cover;
                ImageLoader.bindImageUrl(listCover, imgUrl, false, null);
                ImageView listIcon = binding.icon;
                ImageLoader.bindImageUrl(listIcon, ad.getIconUrl(), false, null);
                title = binding.title;
                title.setText(ad.getTitle());
                subTitle = binding.subTitle;
                subTitle.setText(ad.getDesc());
                break;
        }

        // binding is set only after the view is filled. handleLoadedAd reads the field again right
        // after this method returns, and that read sees this value.
        this.binding = binding;
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Each call creates a new request object that reports to unifiedListener. The two policy
        // setters receive SDK constants, and getAdCount sets how many ads are asked for.
        NativeUnifiedAD ad = new NativeUnifiedAD(getContext(), getAdMeta().getPlaceCode(), unifiedListener);
        ad.setVideoPlayPolicy(1);
        ad.setVideoADContainerRender(1);
        // PREPARE is dispatched before the request starts.
        dispatchStatus(wrapStatus(AdState.PREPARE));
        ad.loadData(getAdCount());
    }

    @Override
    public void handleLoadedAd(@NotNull NativeUnifiedADData ad) {
        // A non-null binding means an ad has already been rendered, so any further ad is dropped.
        if (this.binding != null) {
            // 已渲染过，忽略
            return;
        }

        View view = renderAdUI(ad);
        if (view == null) {
            return;
        }

        // The field is read again because renderAdUI set it. Without this, the local binding would
        // still be null.
        AdsItemGdtNativeR2Binding binding = this.binding;
        if (binding != null) {
            // 监听生命周期，恢复和销毁
            observeLifecycle(ad);
            // 设置广告可点击的 View
            ArrayList<View> clickableViews = CollectionsKt.arrayListOf(binding.cover, binding.icon, binding.btn, binding.btnAnim);
            // Clicks on the cover, icon, button and animated button go to the SDK, with
            // adContainer as the view the SDK binds to. Passing null gives no custom layout
            // parameters.
            ad.bindAdToView(getContext(), binding.adContainer, null, clickableViews);
            ad.setNativeAdEventListener(eventListener);

            // Only pattern type 2 binds the media view, set to muted autoplay and reporting to
            // mediaListener. The video view is made visible only in this case.
            if (ad.getAdPatternType() == 2) {
                ad.bindMediaView(binding.video, new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(0).build(), mediaListener);
                binding.video.setVisibility(View.VISIBLE);
            }

            // Sets the first button label once the views are bound. Later labels come from
            // onADStatusChanged.
            updateButtonText();
        }
    }

    public final NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(@Nullable List<NativeUnifiedADData> list) {
            // The count is printed as null when the SDK passes a null list.
            AdLogHolder.INSTANCE.getGdtLog().i("native loaded. " + getAid() + " c=" + (list != null ? list.size() : null));
            if (list == null || list.isEmpty()) {
                return;
            }
            // Only the first ad is used, even when the SDK returns several.
            NativeUnifiedADData ad = list.get(0);
            dispatchStatus(wrapStatus(AdState.LOADED));
            // compareAndSet lets only the first stored ad be handled. If an ad is already held, a
            // later load still dispatches LOADED but does not render.
            if (getAdData().compareAndSet(null, ad)) {
                handleLoadedAd(ad);
            }
        }

        @Override
        public void onNoAD(@Nullable AdError e) {
            AdLogHolder.INSTANCE.getGdtLog().w("native no ad. " + getAid() + " [" + (e != null ? e.getErrorCode() : null) + "]: " + (e != null ? e.getErrorMsg() : null));
            // Having no ad counts as an error for status listeners.
            dispatchStatus(wrapStatus(AdState.ERROR));
        }
    };

    public final NativeADEventListener eventListener = new NativeADEventListener() {
        @Override
        public void onADExposed() {
            AdLogHolder.INSTANCE.getGdtLog().i("native exposed. " + getAid());
            dispatchStatus(wrapStatus(AdState.EXPOSED));
        }

        @Override
        public void onADStatusChanged() {
            AdLogHolder.INSTANCE.getGdtLog().d("native status changed. " + getAid());
            // 更新 按钮 状态
            updateButtonText();
        }

        @Override
        public void onADError(@Nullable AdError e) {
            AdLogHolder.INSTANCE.getGdtLog().w("native ev error. " + getAid() + " [" + (e != null ? e.getErrorCode() : null) + "]: " + (e != null ? e.getErrorMsg() : null));
            dispatchStatus(wrapStatus(AdState.ERROR));
        }

        @Override
        public void onADClicked() {
            AdLogHolder.INSTANCE.getGdtLog().i("native clicked. " + getAid());
            dispatchStatus(wrapStatus(AdState.CLICKED));
        }
    };

    /**
     * Every video callback only logs, at debug level, or at error level for onVideoError. None of
     * them changes the dispatched state.
     */
    public final NativeADMediaListener mediaListener = new NativeADMediaListener() {
        @Override
        public void onVideoInit() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", init");
        }

        @Override
        public void onVideoLoading() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", loading");
        }

        @Override
        public void onVideoReady() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", ready");
        }

        @Override
        public void onVideoLoaded(int videoDuration) {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", loaded");
        }

        @Override
        public void onVideoStart() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", start");
        }

        @Override
        public void onVideoPause() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", pause");
        }

        @Override
        public void onVideoResume() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", resume");
        }

        @Override
        public void onVideoCompleted() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", completed");
        }

        @Override
        public void onVideoError(@Nullable AdError e) {
            AdLogHolder.INSTANCE.getGdtLog().e("native video. " + getAid() + ", error [" + (e != null ? e.getErrorCode() : null) + "] " + (e != null ? e.getErrorMsg() : null));
        }

        @Override
        public void onVideoClicked() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", clicked");
        }

        @Override
        public void onVideoStop() {
            AdLogHolder.INSTANCE.getGdtLog().d("native video. " + getAid() + ", stop");
        }
    };

}
