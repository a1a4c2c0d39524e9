package telemetry

// Stands in for the Datadog SDK's telemetry event Telemetry part (message only, as
// app.model2.ParserUtilsKt.parseTelemetry builds it); com.datadoghq:dd-sdk-android is not served.

class ActionRef(val message: String)
