/*
 * Queues file downloads through the system DownloadManager and keeps each url's download id in
 * KvLite, so repeated requests for one url reuse the same download. download reads the stored id
 * and enqueues a new request when no id is stored, the manager has no row for it, or it failed.
 * Otherwise it passes the current status to handleStatus. getStatus turns one DownloadManager row
 * into an IDownloader.Status, and getStatusByUrl chains the same id lookup into it.
 */
package com.tz.gg.zz.adsmodule.d

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.dn.vi.app.repo.kv.KvLite
import com.tz.gg.pipe.web.IDownloader
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AdLogHolder
import unnamed.AppComponentHolder
import unnamed.Installer
import unnamed.getDownloadManager

object Downloader {
    const val GROUP_PREFIX = "down"
    const val URL_ID_PREFIX = "down:u"
    private val app get() = AppComponentHolder.app
    private val downloadManager get() = getDownloadManager(app)
    /**
     * The key joins URL_ID_PREFIX with a hash of the url, so each distinct url maps to one stored
     * id.
     */
    private fun getIdKey(url: String): String =
        KvLite.joinKeys(URL_ID_PREFIX, KvLite.buildHash(url))

    fun download(url: String) {
        val idKey = getIdKey(url)
        KvLite.async
            .getKv(idKey)
            .subscribeBy { id ->
                val oldId = id.toLongOrNull() ?: 0L
                // -1 marks a stored value that is not a positive number; code 0 comes from
                // getStatus when the manager has no row or no status column.
                val oldCode = if (oldId > 0L) getStatus(oldId).code else -1
                // Restarting here covers an empty stored id, a download the manager no longer
                // knows, and a failed one.
                if (id.isEmpty() || oldCode == 0 || oldCode == DownloadManager.STATUS_FAILED) {
                    val fileName = getUrlFileName(url)
                    val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    val uri = Uri.parse(url)
                    val request = DownloadManager.Request(uri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        .setTitle("内容准备[$idKey]")
                        .setDescription("准备中...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    val downloadId = downloadManager.enqueue(request)
                    // Overwriting the key means the next call checks this new download instead of
                    // the old one.
                    KvLite.putKv(idKey, "$downloadId")
                    AdLogHolder.apiLog.i("enqueue download [$idKey]($url) -> $downloadId")
                    // Toast has to be shown on the main thread, and the subscribe callback runs on
                    // whatever thread KvLite.async uses.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(app, "正在下载...", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Reached for a pending, running, paused or successful download, and also for
                    // a non-numeric stored id, whose code of -1 skipped the restart branch.
                    val downloadId = id.toLongOrNull() ?: 0L
                    if (downloadId > 0L) {
                        val status = getStatus(downloadId)
                        AdLogHolder.apiLog.d("download status: $status. [$idKey]($url) <- $id")
                        handleStatus(downloadId, status)
                    } else {
                        AdLogHolder.apiLog.w("download exist but id not expect [$idKey]($url) <- $id")
                    }
                }
            }
    }

    fun getStatus(downloadId: Long): IDownloader.Status {
        val query = DownloadManager.Query().setFilterById(downloadId)
        // use closes the cursor even if reading a column throws.
        val result: IDownloader.Status = downloadManager.query(query).use { cursor ->
            if (!cursor.moveToFirst()) {
                IDownloader.Status(0, "")
            } else {
                val statusIdx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                // A missing status column yields 0, the same code as a missing row.
                val status = if (statusIdx == -1) 0 else cursor.getInt(statusIdx)
                val localFileIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                val localFile = if (localFileIdx == -1) "" else cursor.getString(localFileIdx) ?: ""
                IDownloader.Status(status, localFile)
            }
        }
        return result
    }

    fun getStatusByUrl(url: String): Single<IDownloader.Status> {
        val idKey = getIdKey(url)
        return KvLite.async.getKv(idKey).flatMap(IdStatusMapper)
    }

    // Last path segment of the url, without the query string.
    fun getUrlFileName(url: String): String {
        return if (url.isEmpty()) "" else with(url) {
            var fileNameStartIdx = -1
            var fileNameEndIdx = -1
            for (i in indices) {
                val ch = get(i)
                if (ch == '/') {
                    fileNameStartIdx = i
                } else if (ch == '?') {
                    fileNameEndIdx = i
                    break
                }
            }
            if (fileNameEndIdx != -1) {
                substring(fileNameStartIdx + 1, fileNameEndIdx)
            } else {
                substring(fileNameStartIdx + 1)
            }
        }
    }

    fun handleStatus(downloadId: Long, status: IDownloader.Status) {
        // Only a successful download is acted on, by installing the file at its local uri; every
        // other code is ignored.
        when (status.code) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                Installer.getInstance().install(app, status.localFile)
            }
        }
    }

    private object IdStatusMapper : Function<String, SingleSource<out IDownloader.Status>> {

        override fun apply(id: String): SingleSource<out IDownloader.Status> {
            // A non-numeric or empty id is queried as id 0; the query runs inside fromCallable, so
            // it happens only when the Single is subscribed.
            val downloadId = id.toLongOrNull() ?: 0L
            return Single.fromCallable { getStatus(downloadId) }
        }
    }
}
