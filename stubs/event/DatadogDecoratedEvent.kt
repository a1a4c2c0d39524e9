// Stand-in for RumRawEvent of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not served): the base of the raw RUM events viewevent.StopViewEvent copies; each gives its event time.
package event

import time.EventTime

abstract class DatadogDecoratedEvent {
    abstract fun getEventTime(): EventTime
}
