/*
 * Thin front end over Timber. info and warning calls replace an empty message with "empty msg"
 * before logging and pass any args on as format arguments. tagged() sets a Timber tag for the next
 * log call, when a tag is given, and returns one shared TaggedLogger. That logger does debug, warn
 * and error logging with the same empty-message rule.
 */
package app.sdk.log

import timber.log.Timber

object Logger2 {

    @JvmField
    val taggedLogger = TaggedLogger()

    @JvmStatic
    fun logInfo(message: String, vararg args: Any?) {
        fun String.orEmptyMessage(): String = if (length == 0) "empty msg" else this
        Timber.d(message.orEmptyMessage(), *args)
    }

    /** The same as [logInfo]. */
    @JvmStatic
    fun log(message: String, vararg args: Any?) = logInfo(message, *args)

    @JvmStatic
    fun logWarning(message: String, vararg args: Any?) {
        fun String.orEmptyMessage(): String = if (length == 0) "empty msg" else this
        Timber.w(message.orEmptyMessage(), *args)
    }

    @JvmStatic
    fun tagged(tag: String?): TaggedLogger {
        // A null tag leaves Timber's tag untouched, so the next call logs under whatever tag
        // Timber would otherwise use.
        tag?.let { Timber.tag(it) }
        return taggedLogger
    }

    class TaggedLogger {
        fun debug(message: String, vararg args: Any?) {
            Timber.d(message.orEmptyMessage(), *args)
        }

        fun warn(message: String, vararg args: Any?) {
            Timber.w(message.orEmptyMessage(), *args)
        }

        /**
         * If both arguments are null, nothing is logged. If both are given, they go to one
         * Timber.e call. If only one is given, it is logged on its own.
         */
        fun error(message: String?, throwable: Throwable?) {
            if (message == null && throwable == null) {
                // 既没啥消息又没啥异常，不做处理
            } else if (message != null && throwable != null) {
                Timber.e(throwable, message.orEmptyMessage())
            } else if (message != null) {
                Timber.e(message.orEmptyMessage())
            } else if (throwable != null) {
                Timber.e(throwable)
            }
        }

        fun String.orEmptyMessage(): String = if (length == 0) "empty msg" else this
    }
}
