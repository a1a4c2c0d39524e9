// Stand-in for the RUM error event model of the Datadog Android SDK (com.datadoghq:dd-sdk-android,
// not served): ErrorEvent with the parts app.util4.PlatformHelpers.parseErrorEvent reads, DdSession
// and its plan, Cellular, and the ErrorEventSource json names. Each nested part of the event keeps
// its JSON object (RumJsonPart) instead of the SDK's typed model.
package app.rum

import com.google.gson.JsonObject

/** One nested part of a RUM event, as read from its JSON object. */
class RumJsonPart(@JvmField val json: JsonObject)

/** ErrorEvent; source is the unboxed ErrorEventSource (0 = none, see SourceNames). */
data class RumErrorEvent(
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
    val error: RumJsonPart,
    val featureFlags: RumJsonPart?,
)

/** ErrorEvent.Plan. */
enum class SessionPlan(@JvmField val jsonValue: Number) {
    PLAN_1(1),
    PLAN_2(2),
}

/** ErrorEvent.DdSession. */
data class DdSessionInfo(val plan: SessionPlan)

/** ErrorEvent.Cellular. */
data class CellularInfo(val technology: String?, val carrierName: String?)

/** ErrorEventSource's json names, by unboxed value (1 to 6). */
object SourceNames {
    @JvmStatic fun jsonName(source: Int): String = when (source) {
        1 -> "android"
        2 -> "ios"
        3 -> "browser"
        4 -> "flutter"
        5 -> "react-native"
        6 -> "roku"
        else -> throw IllegalArgumentException("ErrorEventSource $source")
    }
}
