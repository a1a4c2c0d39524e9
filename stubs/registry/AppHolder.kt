// Stand-in for Datadog.globalSdkCore of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served): the SDK core registered at initialization.
package registry

import monitoring.SdkRegistry

object AppHolder {
    val current: Any?
        get() = SdkRegistry.instance
}
