package com.tz.gg.zz.nfs

import unnamed.ViewBinder

/**
 * One entry of the news feed list: its texts, its media, the page it opens and the script that
 * page runs.
 */
interface NewsFeed {
    /**
     * CharSequence, so styled text can be passed as well as plain strings.
     */
    val title: CharSequence
    val content: CharSequence
    val from: CharSequence
    val date: CharSequence

    /** The article page opened on click. */
    val outsideUrl: String

    /** The entry kind ("news", "video", "image", "ad") that picks the list layout. */
    val extType: String

    /** Script the article page runs after loading. */
    val extJs: String

    val meidas: List<ViewBinder>
}
