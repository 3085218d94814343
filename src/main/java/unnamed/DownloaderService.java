/*
 * Router-registered downloader entry point: download and status queries go straight to the shared
 * Downloader instance, while init starts one DownloadWatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.web.IDownloader;
import com.tz.gg.zz.adsmodule.d.DownloadWatcher;
import com.tz.gg.zz.adsmodule.d.Downloader;

import io.reactivex.rxjava3.core.Single;

/**
 * The router library resolves this service by the path below.
 */
@Route(
        path = "/extsrv/downloader"
)
public final class DownloaderService implements IDownloader {
    public DownloadWatcher downloadWatcher;

    @Override
    public void download(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Downloader.INSTANCE.download(url);
    }

    @Override
    @NotNull
    public Single<IDownloader.Status> getStatusByUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return Downloader.INSTANCE.getStatusByUrl(url);
    }

    @Override
    public void init(@Nullable Context context) {
        // A null context or an existing watcher makes init a no-op, so repeated calls neither
        // start a second watcher nor report the downloader init event twice.
        if (context != null && this.downloadWatcher == null) {
            this.downloadWatcher = new DownloadWatcher(context);
            this.downloadWatcher.startWatching();
            AdSdkEvents.INSTANCE.stDInitAdsdk("downloader");
        }
    }
}
