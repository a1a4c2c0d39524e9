package app.util3

import app.common.getValueOrNull
import app.device.DeviceInfoHolder
import app.util2.SessionProvider
import app.util2.UserProvider
import com.datadog.android.log.Logger

/**
 * Sends the remote log tree's messages to the remote logger with the signed-in user id and the
 * workspace id attached. The logger is built on first use; until the providers and the logger
 * are set, messages are dropped.
 */
class LogDispatcher {
    var extender: SessionProvider? = null
    var user: UserProvider? = null
    var device: DeviceInfoHolder? = null
    var constants: Lazy<Logger>? = null

    fun log(priority: Int, message: String, attributes: Map<String, Any> = emptyMap()) {
        val all = LinkedHashMap<String, Any?>(attributes)
        user?.get()?.getValueOrNull()?.let { all["usr.id"] = it }
        extender?.getWorkspaceId()?.getValueOrNull()?.let { all["workspace.id"] = it }
        constants?.value?.log(priority, message, null, all)
    }
}
