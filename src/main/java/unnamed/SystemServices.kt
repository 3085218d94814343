package unnamed

import android.app.DownloadManager
import android.content.Context
import android.view.WindowManager

/** The system's download service. */
fun getDownloadManager(context: Context): DownloadManager =
    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

/** The system's window service. */
fun getWindowManager(context: Context): WindowManager =
    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
