// Stand-in for Logger and Logger.Builder of the Datadog Android SDK 1.x
// (com.datadoghq:dd-sdk-android, not served): the log events with their attributes, kept in
// memory; nothing is sent.
package com.datadog.android.log

class Logger private constructor() {
    class Event(val priority: Int, val message: String, val throwable: Throwable?, val attributes: Map<String, Any?>)

    val events = mutableListOf<Event>()

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        synchronized(events) { events.add(Event(priority, message, throwable, attributes)) }
    }

    class Builder {
        fun build(): Logger = Logger()
    }
}
