// Stand-in for Datadog SDK 1.x InternalLogger.Target (com.datadoghq:dd-sdk-android, not served):
// the three places app.util3.DataHolder's internal logger sends a message to, by ordinal.
package app.logtarget

enum class IngestionErrorCode { USER, MAINTAINER, TELEMETRY }
