/*
 * Holds one feed item that Gson fills from short JSON keys, plus derived fields. processData
 * splits rawImages on '|' into images and turns the seconds timestamp into a yyyy-MM-dd date. The
 * derived fields are @Transient, so Gson skips them when parsing or writing.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Date

open class NewsItem2 {
    /**
     * 分割后的图片链接
     */
    @Transient
    var images: List<String>? = null

    companion object {
        /**
         * c类型:  广告
         */
        const val C_TYPE_AD = "ad"

        /**
         * c类型:  新闻
         */
        const val C_TYPE_NEWS = "news"

        /**
         * c类型:  图片
         */
        const val C_TYPE_IMAGE = "image"

        /**
         * c类型:  短视频
         */
        const val C_TYPE_VIDEO = "video"
    }

    /**
     * 来源
     */
    @SerializedName("f")
    var from: String = ""

    /**
     * 链接
     */
    @SerializedName("u")
    var url: String = ""

    /**
     * 标题
     */
    @SerializedName("t")
    var title: String = ""

    /**
     * 时间戳
     */
    @SerializedName("p")
    var timestamp: String = ""

    /**
     * 图片
     */
    @SerializedName("i")
    var rawImages: String = ""

    /**
     * 评论数
     */
    @SerializedName("cmt_num")
    var cmtNum: String = ""

    @SerializedName("display")
    var js: String? = ""

    /**
     * c类型
     */
    @SerializedName("c")
    var cType: String? = ""

    @Transient
    var date: String = ""

    /**
     * 格式化日期
     */
    fun formatDate() {
        // A blank or non-numeric timestamp leaves date as it was.
        timestamp.toLongOrNull()?.let {
            // The value is in seconds, so it is multiplied by 1000 for the millisecond Date
            // constructor.
            date = DateUtils.getDateText(Date(it * 1000), "yyyy-MM-dd")
        }

    }

    fun processData() {
        splitUrl()
        formatDate()
    }


    /**
     * 分割链接
     */
    fun splitUrl() {

        // An empty rawImages leaves images unchanged, null unless set before.
        if (rawImages.isNotEmpty()) {
            // "a.jpg|b.jpg" gives two entries; a trailing '|' adds an empty string.
            val spt = rawImages.split('|')
            if (spt.isNotEmpty()) {
                this.images = spt
            }
        }
    }
}
