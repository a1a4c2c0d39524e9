// Stand-in for TelemetryEventHandler of the Datadog Android SDK 1.x (com.datadoghq:dd-sdk-android,
// not served): keeps the core and its two samplers; no telemetry is sent.
package core

import app.sampling.RandomSampler

class TelemetryHandler(val sdkCore: Any, val eventSampler: RandomSampler, val configurationSampler: RandomSampler)
