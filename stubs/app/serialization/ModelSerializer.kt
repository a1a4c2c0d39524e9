// Stand-in for Serializer<T> of the Datadog Android SDK (com.datadoghq:dd-sdk-android, not served):
// turns an event model into its JSON text.
package app.serialization

interface ModelSerializer {
    fun serialize(model: Any): String?
}
