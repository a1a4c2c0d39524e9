// Stand-in for Time of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android, not served): the event time of viewevent's raw RUM events, taken when built; equal when both readings are.
package time

data class EventTime(
    val timestamp: Long = System.currentTimeMillis(),
    val nanoTime: Long = System.nanoTime(),
)
