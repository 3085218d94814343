/*
 * Handles WebView download requests. It logs the request, derives a file extension from the MIME
 * type and takes the file name from the URL. It downloads only APK files: it hands them to the
 * shared ApkDownloader and shows toasts as the download changes state.
 */
package unnamed;

import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;

import com.vimedia.core.common.download.ApkDownloader;
import com.vimedia.core.common.download.DownMsg;
import com.vimedia.core.common.ui.Toast;
import com.vimedia.core.common.utils.LogUtil;

public class ApkDownloadListener implements DownloadListener {

    public Context context;


    public ApkDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        LogUtil.d(ApkDownloadListener.class.getSimpleName(), "url=" + url + " ," +
                "userAgent=" + userAgent + " ," +
                "contentDisposition=" + contentDisposition + "," +
                "mimetype=" + mimetype + "," +
                "contentLength" + contentLength);

        // The extension comes from the MIME type alone, not from the URL. An unknown type gives
        // null, which fails the "apk" check below.
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype);
        LogUtil.d(ApkDownloadListener.class.getSimpleName(), "ext = " + ext);

        String fileName = "unknown";
        int iend = url.lastIndexOf("/");
        if (iend != -1) {
            fileName = url.substring(iend + 1);
        }

        if ("apk".equals(ext)) {
            ApkDownloader downloader = ApkDownloader.getInstance(context);
            ApkDownloader.Builder builder = new ApkDownloader.Builder(url);
            builder.setTitle(fileName);
            // The listener is attached to the id returned by download, so it only hears about this
            // one download.
            downloader.addListener(downloader.download(builder), new ApkDownloader.DownMsgInterface() {
                @Override
                public void downMsgListener(DownMsg msg) {
                    // State 0 logs and shows a start toast, and state 2 shows a second toast. Any
                    // other state shows nothing.
                    switch (msg.getState()) {
                        case 0:
                            LogUtil.d(ApkDownloadListener.class.getSimpleName(), "start download");
                            Toast.show(context, "开始下载");
                            break;
                        case 2:
                            Toast.show(context, "下载完成");
                            break;
                    }
                }
            });
        }
    }
}
