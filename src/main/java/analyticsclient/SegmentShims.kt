// analyticsclient = Segment analytics-android (com.segment.analytics.android:analytics 4.11.3):
// AnalyticsBuilder = Analytics.Builder, AnalyticsClient = the Analytics singleton holder.
package analyticsclient

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.integrations.Integration

/** Analytics.Builder with the two settings as members: factories added with `use`. */
class AnalyticsBuilder(context: Context, writeKey: String) : Analytics.Builder(context, writeKey) {
    val integrationFactories = IntegrationFactories(this)

    /** `true` is `trackApplicationLifecycleEvents()`; the builder keeps the flag private. */
    var lifecycleTracking = false
        set(value) {
            field = value
            if (value) trackApplicationLifecycleEvents()
        }
}

/** The builder's factory list: `add` is `Builder.use(factory)`. */
class IntegrationFactories(private val builder: Analytics.Builder) {
    fun add(factory: Integration.Factory): Boolean {
        builder.use(factory)
        return true
    }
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
