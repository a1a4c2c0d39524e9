// analyticsclient = Segment analytics-android (com.segment.analytics.android:analytics 4.11.3):
// AnalyticsBuilder = Analytics.Builder, AnalyticsClient = the Analytics singleton holder.
package analyticsclient

import com.segment.analytics.Analytics
import com.segment.analytics.integrations.Integration

typealias AnalyticsBuilder = Analytics.Builder

/** The builder's factory list: `add` is `Builder.use(factory)`. */
class IntegrationFactories(private val builder: Analytics.Builder) {
    fun add(factory: Integration.Factory): Boolean {
        builder.use(factory)
        return true
    }
}

val Analytics.Builder.integrationFactories: IntegrationFactories
    get() = IntegrationFactories(this)

/** `true` is `Builder.trackApplicationLifecycleEvents()`; the builder keeps the flag private. */
var Analytics.Builder.lifecycleTracking: Boolean
    get() = throw UnsupportedOperationException("Analytics.Builder does not expose lifecycle tracking")
    set(value) {
        if (value) trackApplicationLifecycleEvents()
    }

/** `singleton = client` is `Analytics.setSingletonInstance(client)`. */
object AnalyticsClient {
    @Volatile
    private var installed: Analytics? = null

    var singleton: Analytics?
        get() = installed
        set(value) {
            Analytics.setSingletonInstance(value)
            installed = value
        }
}
