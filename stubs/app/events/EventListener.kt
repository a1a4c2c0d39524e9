// Stand-in for the batch writer and serializer interfaces of the Datadog Android SDK
// (com.datadoghq:dd-sdk-android, not served), merged under one name in app/util2 (MediaHelper);
// EventSerializer is the serializer alone (app/util2/ImageHelper's JSON serializer).
package app.events

import app.monitoring.DatadogContext

interface EventListener : EventSerializer {
    fun writeBatch(context: DatadogContext, batch: List<*>, bytes: ByteArray?): Int
}

interface EventSerializer {
    fun serialize(model: Any?): String
}
