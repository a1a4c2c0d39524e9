// Stand-in for RumMonitor and GlobalRum's registration (GlobalRum.isRegistered, the registered
// monitor) of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not served).
package rum

import java.util.concurrent.atomic.AtomicBoolean

interface SessionMonitor

object GlobalSessionMonitor {
    @JvmField
    val isRegistered = AtomicBoolean(false)

    @JvmStatic
    var monitor: SessionMonitor? = null
}
