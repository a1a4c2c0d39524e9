/*
 * Sends analytics events to an EventSink, merging the properties stored by setProperty into each
 * event's own map. The merged map goes out with a snapshot copy of the current listener set.
 */
package analytics2

import app.upload2.EventSink
import app.values.NullValue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

class AnalyticsTracker(private val backend: EventSink) {
    private val properties = ConcurrentHashMap<String, Any?>()
    private val listeners: MutableSet<AnalyticsTrackerEventListener> = CopyOnWriteArraySet()
    fun send(type: Int, message: String, map: Map<String, Any?>) {
        val mergedMap = mutableMapOf<String, Any?>()
        mergedMap.putAll(properties)
        // Per-call entries go in last, so they overwrite a stored property that has the same key.
        mergedMap.putAll(map)
        backend.log(type, message, mergedMap, HashSet(listeners))
    }

    fun setProperty(key: String, value: String?) {
        // ConcurrentHashMap rejects null values, so a marker stands in for a missing value
        properties[key] = value ?: NullValue
    }
}
