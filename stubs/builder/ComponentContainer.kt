// Stand-in for Configuration.Builder of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served): the feature configurations the app sets, starting from the defaults, and
// applyIfFeatureEnabled (every feature is enabled here, so the block runs).
package builder

import app.config.Configuration2

class ComponentContainer {
    var configBody: Any? = Configuration2.DEFAULT_CONFIG_BODY
    var logsConfig: Any? = Configuration2.DEFAULT_LOGS_CONFIG
    var crashReportConfig: Any? = Configuration2.DEFAULT_CRASH_REPORT_CONFIG
    var rumConfig: Any? = Configuration2.DEFAULT_RUM_CONFIG
    var extras: Any? = emptyMap<String, Any>()
    var configFlags: Any? = Configuration2.DEFAULT_CONFIG_FLAGS

    fun applyFeature(method: String, block: () -> Unit) {
        block()
    }
}
