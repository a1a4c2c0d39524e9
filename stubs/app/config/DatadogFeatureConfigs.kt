// Stand-in for the feature configurations of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android, Configuration.Core / Feature.Logs / Feature.Tracing /
// Feature.CrashReport and Credentials), under the renamed names the app uses. The 1.x line is not
// served and Datadog's intake can't be reached here: these only hold the values the app sets.
package app.config

import monitoring.MonitoringSite

/** Configuration.Core. */
data class ConfigFlags(
    val needsClearTextHttp: Boolean,
    val firstPartyHosts: Any,
    val batchSize: Int,
    val uploadFrequency: Int,
    val proxySettings: Any?,
    val webViewTrackingHosts: List<String>,
    val site: MonitoringSite
)

/** Configuration.Feature.Logs. */
data class ConfigBody(val endpointUrl: String, val plugins: List<Any>, val eventMapper: Any)

/** Configuration.Feature.Tracing. */
data class LogsConfig(val endpointUrl: String, val plugins: List<Any>, val eventMapper: Any)

/** Configuration.Feature.CrashReport. */
data class CrashReportConfig(val endpointUrl: String, val plugins: List<Any>)

/**
 * Credentials. The app builds it without arguments: no client token, environment or RUM
 * application id, so no RUM monitor is created from it.
 */
class TracesConfig {
    val rumApplicationId: String? = null
}
