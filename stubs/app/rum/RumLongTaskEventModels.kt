// Stand-in for the RUM long-task event model of the Datadog Android SDK (com.datadoghq:dd-sdk-android,
// not served): LongTaskEvent and LongTaskEvent.Display with the parts app.util6.AppUtils'
// parseLongTaskEvent and parseDisplay read. As in RumErrorEventModels.kt, each nested part keeps
// its JSON object (RumJsonPart) instead of the SDK's typed model.
package app.rum

import com.google.gson.JsonObject

/** LongTaskEvent; source is the unboxed LongTaskEventSource (0 = none, see SourceNames). */
data class RumLongTaskEvent(
    val date: Long,
    val application: RumJsonPart,
    val service: String?,
    val version: String?,
    val session: RumJsonPart,
    val source: Int,
    val view: RumJsonPart,
    val usr: RumJsonPart?,
    val connectivity: RumJsonPart?,
    val display: RumJsonPart?,
    val synthetics: RumJsonPart?,
    val ciTest: RumJsonPart?,
    val os: RumJsonPart?,
    val device: RumJsonPart?,
    val dd: RumJsonPart,
    val context: RumJsonPart?,
    val action: RumJsonPart?,
    val longTask: RumJsonPart,
)

/** LongTaskEvent.LongTask.fromJsonObject. */
object LongTaskParsing {
    @JvmStatic fun fromJson(jsonObject: JsonObject): RumJsonPart = RumJsonPart(jsonObject)
}

/** Display (viewport optional). */
data class RumDisplay(val viewport: RumJsonPart?)
