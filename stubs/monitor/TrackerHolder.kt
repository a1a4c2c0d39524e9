// Stand-in for GlobalRum.get() of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not
// served): the registered RUM monitor.
package monitor

import rum.GlobalSessionMonitor

object TrackerHolder {
    val tracker: Any?
        get() = GlobalSessionMonitor.monitor
}
