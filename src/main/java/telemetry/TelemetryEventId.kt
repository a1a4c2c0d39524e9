/*
 * Value-compared record of a network type, a message and an optional kind.
 */
package telemetry

data class TelemetryEventId(
    val type: NetworkType,
    val message: String,
    val kind: String?,
)
