/*
 * Reads the asset ConfigVigame.xml into name/text pairs for the root's child elements, kept both
 * as a list and as a map for getValue. The shared default instance starts parsing on first access
 * through parsedTopLevelKv. parser() moves to the root tag, parserTopKv collects the pairs, and
 * both fields are replaced under a lock. A failed parse is logged and leaves the list empty, so
 * getValue returns "" and the next access tries again.
 */
package com.vellafen.openlib.util

import android.content.Context
import java.io.IOException
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import unnamed.AppComponentHolder
import com.dn.vi.app.cm.log.VLog

class ConfigVigame {
    companion object {
        const val FILE_NAME = "ConfigVigame.xml"

        private val defaultLazy =
            lazy {
                ConfigVigame().apply {
                    // Reading the property here makes the first access to default also load the
                    // file.
                    parsedTopLevelKv // 解析顶级的key value对
                }
            }

        val default: ConfigVigame
            get() = defaultLazy.value
    }

    private var topKv: List<KvPair> = ArrayList()
    /**
     * If a key appears twice, the later pair replaces the earlier one.
     */
    private var kvMap: HashMap<String, KvPair> = HashMap(16)

    private fun getContext(): Context = AppComponentHolder.app

    private fun parserTopKv(parser: XmlPullParser): List<KvPair> {
        // Throws unless the parser stands on the root start tag, so parser() must advance there
        // first.
        parser.require(XmlPullParser.START_TAG, null, "ConfigVigame")
        val kvList = ArrayList<KvPair>()
        var curKv: KvPair? = null
        while (true) {
            val eventType = parser.next()
            if (eventType == XmlPullParser.END_TAG && parser.name == "ConfigVigame") {
                break
            }
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    // we found a key value kv, read then clear
                    if (curKv != null) skip(parser)
                    curKv = KvPair(parser.name, "")
                }

                XmlPullParser.TEXT -> {
                    // Every text event overwrites the pending value, so only the last text before
                    // the end tag stays; for example, <a>x</a> gives KvPair("a", "x").
                    curKv?.value = parser.text ?: ""
                }

                XmlPullParser.END_TAG -> {
                    // read all attr of kv, clear kv
                    curKv?.let { kvList.add(it) }
                    // Any other end tag, such as one after a skipped subtree, adds nothing.
                    curKv = null
                }
            }
        }
        return kvList
    }

    @Throws(XmlPullParserException::class, IOException::class)
    private fun skip(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException()
        }
        // Starts at 1 for the start tag already read; for <a><b/></a> the depth goes 2, 1, 0 and
        // stops on </a>.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    val parsedTopLevelKv: List<KvPair>
        get() {
            // An empty list means not parsed yet or parse failed; a file with no child elements is
            // parsed again on every read.
            if (topKv.isEmpty()) {
                try {
                    parser()
                } catch (e: Exception) {
                    VLog.printErrStackTrace(e, "parser vigame error")
                }
            }
            return topKv
        }

    fun getValue(key: String) = kvMap.get(key)?.value ?: ""

    fun parser() {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)

        getContext().assets.open(FILE_NAME).use { inputStream ->
            InputStreamReader(inputStream, "utf-8").use {
                parser.setInput(it)
                // Skips the prolog events up to the root start tag.
                while (parser.next() != XmlPullParser.START_TAG) {
                }
                val topKvList = parserTopKv(parser)
                synchronized(this) {
                    topKv = topKvList
                    kvMap.clear()
                    for (pair in topKvList) {
                        kvMap[pair.key] = pair
                    }
                }
            }
        }
    }

    data class KvPair(var key: String, var value: String)
}
