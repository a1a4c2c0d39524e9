// Stand-in for DatadogSite and the Datadog facade's registry (Datadog.initialized, the registered
// SDK core) of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not served).
package monitoring

import java.util.concurrent.atomic.AtomicBoolean

enum class MonitoringSite(val siteName: String, val endpointUrl: String) {
    US1("us1", "https://browser-intake-datadoghq.com"),
    US3("us3", "https://browser-intake-us3-datadoghq.com"),
    US5("us5", "https://browser-intake-us5-datadoghq.com"),
    EU1("eu1", "https://browser-intake-datadoghq.eu"),
    AP1("ap1", "https://browser-intake-ap1-datadoghq.com"),
    US1_FED("us1_fed", "https://browser-intake-ddog-gov.com")
}

object SdkRegistry {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    var instance: Any? = null
}
