/*
 * Logger that sends each debug, warn or error call both to TimestampLogger and to a LogDispatcher.
 * The dispatcher is wired once at construction with the session, user and device holders and a
 * lazily built Datadog Logger. Optional arguments are turned into a string-keyed attribute map
 * before dispatch.
 */
package app.logging

import android.util.Log
import app.util2.SessionProvider
import app.util2.UserProvider
import app.util3.LogDispatcher
import com.datadog.android.log.Logger
import app.device.DeviceInfoHolder
import logger.BaseLogger
import logging.TimestampLogger as Logger2

class AppLogger(
    extender: SessionProvider,
    user: UserProvider,
    device: DeviceInfoHolder
) : BaseLogger() {

    private val dispatcher = LogDispatcher()

    init {
        dispatcher.apply {
            this.extender = extender
            this.user = user
            this.device = device
            // The Datadog Logger is built on first use of constants, not at construction.
            constants = lazy {
                Logger.Builder().build()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun debug(tag: String?, vararg args: Any?) {
        // A null tag drops the call entirely, with nothing logged anywhere.
        if (tag != null) {
            Logger2.log(Log.DEBUG, tag)
            val pairs = mutableMapOf<String, Any>()
            // With no arguments, the overload without an attribute map is used.
            if (args.isEmpty()) {
                dispatcher.log(Log.DEBUG, tag)
            } else {
                // Every argument is expected to be a key/value pair
                for (arg in args) {
                    // A non-Pair argument throws ClassCastException. A duplicate key keeps the
                    // last value, so ("a" to 1, "a" to 2) yields {a=2}.
                    val pair = arg as Pair<String, Any>
                    pairs[pair.first] = pair.second
                }
                dispatcher.log(Log.DEBUG, tag, pairs)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun error(tag: String?, vararg args: Any?) {
        if (tag != null) {
            // Follows the same flow as debug, at ERROR level.
            Logger2.log(Log.ERROR, tag)
            val pairs = mutableMapOf<String, Any>()
            if (args.isEmpty()) {
                dispatcher.log(Log.ERROR, tag)
            } else {
                for (arg in args) {
                    val pair = arg as Pair<String, Any>
                    pairs[pair.first] = pair.second
                }
                dispatcher.log(Log.ERROR, tag, pairs)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun warn(tag: String?, vararg args: Any?) {
        if (tag != null) {
            // Follows the same flow as debug, at WARN level.
            Logger2.log(Log.WARN, tag)
            val pairs = mutableMapOf<String, Any>()
            if (args.isEmpty()) {
                dispatcher.log(Log.WARN, tag)
            } else {
                for (arg in args) {
                    val pair = arg as Pair<String, Any>
                    pairs[pair.first] = pair.second
                }
                dispatcher.log(Log.WARN, tag, pairs)
            }
        }
    }

}
