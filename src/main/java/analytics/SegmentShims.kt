// analytics = Segment analytics-android 4.11.3 (com.segment.analytics) under the names the logout
// calls it: AnalyticsClient = Analytics (getInstance = with, userId = its tag, traitsStore = its
// traitsCache, traitsHolder = its analyticsContext, track(operation) = runOnMainThread), Traits =
// Traits (create() written out), TrackingEvent.LOGOUT = IntegrationOperation.RESET. The library keeps those members
// package-private, so they are reached by reflection.
package analytics

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.segment.analytics.Analytics

/**
 * Segment's Traits with its package-private create() as the logout calls it: a fresh set holding
 * only a new anonymous id.
 */
class Traits : com.segment.analytics.Traits() {
    companion object {
        @JvmStatic
        fun create(): Traits = Traits().apply { putValue("anonymousId", java.util.UUID.randomUUID().toString()) }
    }
}

private fun Any.member(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

class AnalyticsClient private constructor(private val analytics: Analytics) {
    val application: Application get() = analytics.application

    val userId: String get() = analytics.member("tag") as String

    val traitsStore: TraitsStore get() = TraitsStore(analytics.member("traitsCache")!!)

    val traitsHolder: TraitsHolder get() = TraitsHolder(analytics.member("analyticsContext")!!)

    /** Runs the integration operation on the main thread, as Analytics.reset() does. */
    fun track(event: TrackingEvent) {
        val operationClass = Class.forName("com.segment.analytics.IntegrationOperation")
        val operation = operationClass.getDeclaredField(event.operation).apply { isAccessible = true }.get(null)
        Analytics::class.java.getDeclaredMethod("runOnMainThread", operationClass)
            .apply { isAccessible = true }.invoke(analytics, operation)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): AnalyticsClient = AnalyticsClient(Analytics.with(context))
    }
}

/** Traits.Cache: the traits stored under one key of the Segment preferences. */
class TraitsStore(private val cache: Any) {
    val preferences: SharedPreferences get() = cache.javaClass.superclass.getDeclaredField("preferences").apply { isAccessible = true }.get(cache) as SharedPreferences

    val key: String get() = cache.javaClass.superclass.getDeclaredField("key").apply { isAccessible = true }.get(cache) as String

    fun set(traits: Traits) {
        cache.javaClass.superclass.getDeclaredMethod("set", com.segment.analytics.ValueMap::class.java)
            .apply { isAccessible = true }.invoke(cache, traits)
    }

    fun get(): Any? = cache.javaClass.superclass.getDeclaredMethod("get").apply { isAccessible = true }.invoke(cache)
}

/** AnalyticsContext: set = setTraits. */
class TraitsHolder(private val context: Any) {
    fun set(traits: Traits) {
        context.javaClass.getDeclaredMethod("setTraits", com.segment.analytics.Traits::class.java).apply { isAccessible = true }.invoke(context, traits)
    }
}

/** The integration operations the app runs: LOGOUT = IntegrationOperation.RESET. */
enum class TrackingEvent(val operation: String) {
    LOGOUT("RESET"),
}
