/*
 * Event that carries the key of a view to stop and its event time, with equality and hashing over
 * key, attributes and event time.
 */
package viewevent

import event.DatadogDecoratedEvent
import time.EventTime

internal class StopViewEvent(
    val key: Any,
    private val eventTime: EventTime
) : DatadogDecoratedEvent() {

    /**
     * Always empty, so two stop events match in practice when their key and eventTime are equal.
     */
    private val attributes: Map<String, Any?> = emptyMap()

    override fun getEventTime(): EventTime = eventTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StopViewEvent) return false
        if (key != other.key) return false
        if (attributes != other.attributes) return false
        if (eventTime != other.eventTime) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal events always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + eventTime.hashCode()
        return result
    }

    override fun toString(): String =
        "StopView(key=$key, attributes=$attributes, eventTime=$eventTime)"
}
