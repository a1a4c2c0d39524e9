// Stand-in for the batch writer and serializer interfaces of the Datadog Android SDK
// (com.datadoghq:dd-sdk-android, not served), merged under one name in app/util2.
package app.events

import app.monitoring.DatadogContext

interface EventListener {
    fun writeBatch(context: DatadogContext, batch: List<*>, bytes: ByteArray?): Int

    fun serialize(model: Any?): String
}
