package com.dn.vi.app.cm.log

import android.util.Log

/**
 * The app's logger: a default logger plus loggers scoped by a tag, all writing to android.util.Log.
 */
object VLog {

    private const val DEFAULT_TAG = "VLog"

    private val defaultLogger = Logger(DEFAULT_TAG)

    /** Put before every tag: the app delegate's log prefix. */
    @JvmStatic
    var tagPrefix: String = ""

    @JvmStatic
    fun scoped(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun getScopedLogger(tag: String): Logger = scoped(tag)

    @JvmStatic
    fun getDefault(): Logger = defaultLogger

    @JvmStatic
    fun d(msg: String) = defaultLogger.d(msg)

    @JvmStatic
    fun i(msg: String) = defaultLogger.i(msg)

    @JvmStatic
    fun w(msg: String) = defaultLogger.w(msg)

    @JvmStatic
    fun printErrStackTrace(t: Throwable, msg: String) = defaultLogger.printErrStackTrace(t, msg)

    /**
     * Whether a message of [level] (1 debug, 2 info, 3 warn, 4 error) is written, as
     * android.util.Log allows it for the default tag.
     */
    @JvmStatic
    fun considerLog(level: Int): Boolean = Log.isLoggable(DEFAULT_TAG, level + Log.VERBOSE)

    /** Writes every message under its tag. */
    class Logger(private val name: String) {

        private val tag: String
            get() = tagPrefix + name

        fun d(msg: String) {
            Log.d(tag, msg)
        }

        /** With [args], [msg] is a String.format pattern. */
        fun i(msg: String, vararg args: Any?) {
            // Without args, msg is written as is, so a '%' in it cannot make String.format throw.
            Log.i(tag, if (args.isEmpty()) msg else String.format(msg, *args))
        }

        fun w(msg: String?) {
            // A null message is written as the text "null".
            Log.w(tag, msg.toString())
        }

        fun e(msg: String) {
            Log.e(tag, msg)
        }

        fun printErrStackTrace(t: Throwable, msg: String) {
            Log.e(tag, msg, t)
        }
    }
}
