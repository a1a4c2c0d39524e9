/*
 * Holds one set of SDK settings: required core flags, four optional feature parts and free-form
 * extras. The companion builds a ready-made default for each part, with every endpoint taken from
 * Site.US1 and every list empty.
 */
package app.config

import app.consent.NeverUserConsent
import app.logs.LogsAdditional
import app.monitor.MonitorConfig
import app.net.NetDefaults
import monitoring.MonitoringSite as Site
import sdkconfig.RumConfig
import app.tracing.DefaultTracer
import app.tracing.TracesFlags
import gestures.ViewAttributesProvider
import tracking.GestureTrackerFactory
import viewtracking.TrackingLambda

/**
 * As a data class, equality, hashCode and copy() cover all six properties. Only coreConfig is
 * non-null.
 */
data class Configuration2(
    val coreConfig: ConfigFlags,
    val logsConfig: ConfigBody?,
    val tracesConfig: LogsConfig?,
    val crashReportConfig: CrashReportConfig?,
    val rumConfig: RumConfig?,
    val additionalConfig: Map<String, Any>
) {

    companion object {
        /**
         * Must stay above DEFAULT_RUM_CONFIG, whose initializer reads it, because companion
         * initializers run in declaration order.
         */
        @JvmField
        val DEFAULT_TOUCH_TARGETS: Any = this

        @JvmField
        val DEFAULT_CONFIG_FLAGS = ConfigFlags(
            false,
            NeverUserConsent,
            2,
            2,
            NetDefaults.DEFAULT,
            emptyList(),
            Site.US1
        )
        /**
         * Typed ConfigBody, the type of the logsConfig property.
         */
        @JvmField
        val DEFAULT_CONFIG_BODY = ConfigBody(Site.US1.endpointUrl, emptyList(), LogsAdditional())
        /**
         * Typed LogsConfig, the type of the tracesConfig property, not of logsConfig.
         */
        @JvmField
        val DEFAULT_LOGS_CONFIG = LogsConfig(Site.US1.endpointUrl, emptyList(), TracesFlags(12, false))
        @JvmField
        val DEFAULT_CRASH_REPORT_CONFIG = CrashReportConfig(Site.US1.endpointUrl, emptyList())
        /**
         * The gesture tracker gets an empty ViewAttributesProvider array.
         */
        @JvmField
        val DEFAULT_RUM_CONFIG = RumConfig(
            Site.US1.endpointUrl,
            emptyList(),
            100.0f,
            20.0f,
            GestureTrackerFactory.create(DEFAULT_TOUCH_TARGETS, emptyArray<ViewAttributesProvider>(), TrackingLambda(16)),
            DefaultTracer(),
            MonitorConfig(),
            LogsAdditional(),
            2
        )
    }

}
