/*
 * Event that reports a measured loading time and loading type for the view with the given key,
 * stamped with an EventTime created at construction.
 */
package viewevent

import event.DatadogDecoratedEvent
import app.model2.LoadingTypeNames
import time.EventTime

internal class UpdateViewLoadingTimeEvent(
    val key: Any,
    val loadingTime: Long,
    val loadingType: Int
) : DatadogDecoratedEvent() {

    /**
     * Created per instance, so two events with the same key, time and type match only if their
     * EventTime values also compare equal.
     */
    private val eventTime = EventTime()

    override fun getEventTime(): EventTime = eventTime

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateViewLoadingTimeEvent) return false
        if (key != other.key) return false
        if (loadingTime != other.loadingTime) return false
        if (loadingType != other.loadingType) return false
        if (eventTime != other.eventTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + loadingTime.hashCode()
        // The Int loadingType serves as its own hash, so it is added directly.
        result = 31 * result + loadingType
        result = 31 * result + eventTime.hashCode()
        return result
    }

    /**
     * Shows loadingType by its name from LoadingTypeNames instead of the raw Int.
     */
    override fun toString(): String =
        "UpdateViewLoadingTime(key=$key, loadingTime=$loadingTime, loadingType=${LoadingTypeNames.nameOf(loadingType)}, eventTime=$eventTime)"
}
