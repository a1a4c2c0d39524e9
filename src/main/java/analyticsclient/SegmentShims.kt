// analyticsclient = Segment analytics-android (com.segment.analytics.android:analytics 4.11.3):
// AnalyticsBuilder = Analytics.Builder, AnalyticsClient = the Analytics singleton holder.
package analyticsclient

import android.content.Context
import app.config6.backendUrl
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import com.segment.analytics.integrations.Integration
import java.net.HttpURLConnection

/**
 * Analytics.Builder with the two settings as members: factories added with `use`. Its connections
 * follow the backend setting (app.config6.BACKEND_URL_PROPERTY): set, Segment's hosts are reached
 * on that backend under `segment/<host>/<path>`.
 */
class AnalyticsBuilder(context: Context, writeKey: String) : Analytics.Builder(context, writeKey) {
    val integrationFactories = IntegrationFactories(this)

    init {
        connectionFactory(object : ConnectionFactory() {
            override fun openConnection(url: String): HttpURLConnection =
                super.openConnection(backendUrl("segment/" + url.substringAfter("://"), url))
        })
    }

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
