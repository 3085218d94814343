package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

/**
 * The app's download service (route "/extsrv/downloader"): downloads a url through the system's
 * download manager and tells a url's download status.
 */
interface IDownloader : IProvider {

    fun download(url: String)

    /**
     * A code of 0 with localFile "" means the url has no download.
     */
    fun getStatusByUrl(url: String): Single<Status>

    /**
     * A download's state: [code] is the DownloadManager status (0 when there is no such download),
     * [localFile] the downloaded file's URI ("" while there is none).
     */
    data class Status(val code: Int, val localFile: String)
}
