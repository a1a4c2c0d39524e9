package app.config

import app.builders.ConfigBuilders
import app.consent.NeverUserConsent
import app.logs.LogsAdditional
import app.monitor.MonitorConfig
import app.net.NetDefaults
import app.rum.ViewTrackingRule
import app.site.Site
import app.tracing.DefaultTracer
import app.tracing.TracesFlags
import app.tracing.TracingSampler

data class Configuration(
    val coreConfig: ConfigFlags,
    val logsConfig: LogsConfig?,
    val tracesConfig: TracesConfig?,
    val crashReportConfig: CrashReportConfig?,
    val rumConfig: ConfigBody?,
    val additionalConfig: Map<String, Any>
) {

    /**
     * Each feature default points at the Site.US1 endpoint with an empty list. A configuration for
     * another site must replace each of these, not only coreConfig.
     */
    companion object {
        @JvmField
        val factory = ConfigBuilders(1)

        @JvmField
        val defaultCoreConfig = ConfigFlags(
            false,
            NeverUserConsent,
            2,
            2,
            NetDefaults.DEFAULT,
            emptyList(),
            Site.US1
        )
        @JvmField
        val defaultLogsConfig = LogsConfig(Site.US1.endpoint, emptyList(), LogsAdditional())
        @JvmField
        val defaultTracesConfig = TracesConfig(Site.US1.endpoint, emptyList(), TracesFlags(12, false))
        @JvmField
        val defaultCrashReportConfig = CrashReportConfig(Site.US1.endpoint, emptyList())
        /**
         * The view tracking here starts from an empty rule array.
         */
        @JvmField
        val defaultRumConfig = ConfigBody(
            Site.US1.endpoint,
            emptyList(),
            100.0f,
            20.0f,
            ConfigBuilders.createViewTracking(factory, emptyArray<ViewTrackingRule>(), TracingSampler(16)),
            DefaultTracer(),
            MonitorConfig(),
            LogsAdditional(),
            2
        )
    }

}
