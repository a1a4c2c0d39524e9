package logger

import timber.log.Timber

// logger.BaseLogger = timber.log.Timber.Tree (com.jakewharton.timber:timber) as the app's trees
// extend it: d / e / w are overridden under the names debug / error / warn; the other levels
// (log) are dropped, as the trees override only these three.
abstract class BaseLogger : Timber.Tree() {
    open fun debug(tag: String?, vararg args: Any?) {}

    open fun error(tag: String?, vararg args: Any?) {}

    open fun warn(tag: String?, vararg args: Any?) {}

    override fun d(message: String?, vararg args: Any?) = debug(message, *args)

    override fun e(message: String?, vararg args: Any?) = error(message, *args)

    override fun w(message: String?, vararg args: Any?) = warn(message, *args)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {}
}
