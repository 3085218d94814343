package unnamed

import android.app.DownloadManager
import android.content.Context

/** The system's download service. */
fun getDownloadManager(context: Context): DownloadManager =
    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
