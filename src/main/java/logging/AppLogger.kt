package logging

import timber.log.Timber

/**
 * Static logging facade. Every call goes to Timber, into which the application plants its
 * remote tree (app.logging.AppLogger / RemoteLogTree); extra arguments are the key/value pairs
 * that tree attaches to the message. `logger`, `instance` and `tree` are the facade itself.
 */
object AppLogger {
    @JvmField
    val logger: AppLogger = this

    @JvmField
    val instance: AppLogger = this

    @JvmField
    val tree: AppLogger = this

    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warning(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(message: String, vararg args: Any?) = Timber.e(message, *args)

    /**
     * A breadcrumb is logged at info level with its pairs, like `info`.
     */
    @JvmStatic
    fun crashlyticsLogBreadcrumb(message: String, vararg args: Any?) = Timber.i(message, *args)
}
