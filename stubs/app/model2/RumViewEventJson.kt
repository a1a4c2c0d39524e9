// Stand-in for the parts of the RUM event models of the Datadog Android SDK (com.datadoghq:dd-sdk-android,
// not served) that app.model2.ComposeJsonMappers builds from JSON, under the merged names the code gives
// them: r0_2 = LongTaskEvent.LongTaskEventSession, Z0_2 = ResourceEvent.Dns, t1_2 = Connectivity (status
// unboxed: 1 = CONNECTED, 2 = NOT_CONNECTED, 3 = MAYBE), G1_2 = Connectivity.Interface, N1_2 = ViewEvent.View
// (loadingType unboxed, 0 = none), with the fromJson and toJson statics of the merged holders (P1_2, x_2,
// R0_2, v0_2, M0_2, N0_2, P0_2, and V0_2, I0_2, K0_2, x0_2 beside the Room and Koin members of the same
// holders). The counters of a view keep only their count.
package app.model2

import app.rum.CellularInfo
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/** LongTaskEvent.LongTaskEventSession; type is the unboxed session type (see x_2.h). */
data class r0_2(val id: String, val type: Int, val hasReplay: Boolean?)

/** ResourceEvent.Dns. */
data class Z0_2(val duration: Long, val start: Long)

/** Connectivity; status is the unboxed Connectivity.Status (see P1_2.b). */
data class t1_2(val status: Int, val interfaces: List<G1_2>, val cellular: CellularInfo?)

/** Connectivity.Interface; a is its json name. */
enum class G1_2(@JvmField val a: String) {
    BLUETOOTH("bluetooth"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    WIFI("wifi"),
    WIMAX("wimax"),
    MIXED("mixed"),
    OTHER("other"),
    UNKNOWN("unknown"),
    NONE("none"),
}

/** One counter of a view (Action, Error, Crash, LongTask, FrozenFrame, Resource, Frustration). */
data class RumCount(val count: Long)

/** ViewEvent.InForegroundPeriod. */
data class RumForegroundPeriod(val start: Long, val duration: Long)

/** ViewEvent.FlutterBuildTime (also the raster time and the JS refresh rate). */
data class RumPerformanceMetric(val min: Number, val max: Number, val average: Number, val metricMax: Number?)

/** ViewEvent.CustomTimings. */
data class RumCustomTimings(val additionalProperties: Map<String, Long>)

/** ViewEvent.View. */
data class N1_2(
    val id: String,
    val referrer: String?,
    val url: String,
    val name: String?,
    val loadingTime: Long?,
    val loadingType: Int,
    val timeSpent: Long,
    val firstContentfulPaint: Long?,
    val largestContentfulPaint: Long?,
    val firstInputDelay: Long?,
    val firstInputTime: Long?,
    val cumulativeLayoutShift: Number?,
    val domComplete: Long?,
    val domContentLoaded: Long?,
    val domInteractive: Long?,
    val loadEvent: Long?,
    val firstByte: Long?,
    val customTimings: RumCustomTimings?,
    val isActive: Boolean?,
    val isSlowRendered: Boolean?,
    val action: RumCount,
    val error: RumCount,
    val crash: RumCount?,
    val longTask: RumCount?,
    val frozenFrame: RumCount?,
    val resource: RumCount,
    val frustration: RumCount?,
    val inForegroundPeriods: List<*>?,
    val memoryAverage: Number?,
    val memoryMax: Number?,
    val cpuTicksCount: Number?,
    val cpuTicksPerSecond: Number?,
    val refreshRateAverage: Number?,
    val refreshRateMin: Number?,
    val flutterBuildTime: RumPerformanceMetric?,
    val flutterRasterTime: RumPerformanceMetric?,
    val jsRefreshRate: RumPerformanceMetric?,
)

/** The SDK's fromJson: a bad or missing value is reported as a JsonParseException naming the type. */
private inline fun <T> parsing(type: String, block: () -> T): T =
    try {
        block()
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    }

private fun count(json: JsonObject, type: String): RumCount = parsing(type) { RumCount(json.get("count").asLong) }

/** Connectivity.Status: b = its json name. */
object P1_2 {
    @JvmStatic fun b(status: Int): String = when (status) {
        1 -> "connected"
        2 -> "not_connected"
        3 -> "maybe"
        else -> throw NullPointerException()
    }
}

/** h = LongTaskEventSessionType's json name, t = ViewEvent.LoadingType's json name. */
object x_2 {
    @JvmStatic fun h(type: Int): String = when (type) {
        1 -> "user"
        2 -> "synthetics"
        3 -> "ci_test"
        else -> throw NullPointerException()
    }

    @JvmStatic fun t(loadingType: Int): String = when (loadingType) {
        1 -> "initial_load"
        2 -> "route_change"
        3 -> "activity_display"
        4 -> "activity_redisplay"
        5 -> "fragment_display"
        6 -> "fragment_redisplay"
        7 -> "view_controller_display"
        8 -> "view_controller_redisplay"
        else -> throw NullPointerException()
    }
}

/** f = Action.fromJson, g = LongTask.fromJson. */
object R0_2 {
    @JvmStatic fun f(json: JsonObject): RumCount = count(json, "Action")

    @JvmStatic fun g(json: JsonObject): RumCount = count(json, "LongTask")
}

/** h = Crash.fromJson. */
object v0_2 {
    @JvmStatic fun h(json: JsonObject): RumCount = count(json, "Crash")
}

/** c = FrozenFrame.fromJson. */
object M0_2 {
    @JvmStatic fun c(json: JsonObject): RumCount = count(json, "FrozenFrame")
}

/** f = Frustration.fromJson. */
object N0_2 {
    @JvmStatic fun f(json: JsonObject): RumCount = count(json, "Frustration")
}

/** i = InForegroundPeriod.fromJson. */
object P0_2 {
    @JvmStatic fun i(json: JsonObject): RumForegroundPeriod = parsing("InForegroundPeriod") {
        RumForegroundPeriod(json.get("start").asLong, json.get("duration").asLong)
    }
}

/** j = Cellular.fromJson. */
fun V0_2.j(json: JsonObject): CellularInfo = parsing("Cellular") {
    CellularInfo(json.get("technology")?.asString, json.get("carrier_name")?.asString)
}

/** k = Resource.fromJson. */
fun V0_2.k(json: JsonObject): RumCount = count(json, "Resource")

/** d = Error.fromJson. */
fun I0_2.d(json: JsonObject): RumCount = count(json, "Error")

/** d = FlutterBuildTime.fromJson. */
fun K0_2.d(json: JsonObject): RumPerformanceMetric = parsing("FlutterBuildTime") {
    RumPerformanceMetric(
        json.get("min").asNumber,
        json.get("max").asNumber,
        json.get("average").asNumber,
        json.get("metric_max")?.asNumber,
    )
}

/** g = CustomTimings.fromJson: every member is a timing in nanoseconds. */
fun x0_2.g(json: JsonObject): RumCustomTimings = parsing("CustomTimings") {
    RumCustomTimings(json.entrySet().associate { it.key to it.value.asLong })
}

// Datadog ResourceEvent parts as app.model2.ParserUtilsKt's parseAction / parseResource build
// them: Action (the action ids), Resource, the timing parts (Redirect, Dns, Connect, Ssl,
// FirstByte: duration and start in nanoseconds), Provider (type kept as its json name), and the
// enum json names (unboxed value = ordinal + 1).

class ActionIds(val id: List<String>)

class Resource(
    val id: String?,
    val type: Int,
    val method: Int,
    val url: String,
    val statusCode: Long?,
    val duration: Long,
    val size: Long?,
    val redirect: ResourceTiming?,
    val dns: ResourceTiming?,
    val connect: ResourceTiming?,
    val ssl: ResourceTiming?,
    val firstByte: ResourceTiming?,
    val download: Any?,
    val provider: ResourceProvider?,
)

class ResourceTiming(val duration: Long, val start: Long)

class ResourceProvider(val domain: String?, val name: String?, val type: String?)

private fun timing(json: JsonObject, type: String): ResourceTiming =
    parsing(type) { ResourceTiming(json.get("duration").asLong, json.get("start").asLong) }

object RedirectParser { @JvmStatic fun parse(json: JsonObject): ResourceTiming = timing(json, "Redirect") }
object DnsParser { @JvmStatic fun parse(json: JsonObject): ResourceTiming = timing(json, "Dns") }
object ConnectParser { @JvmStatic fun parse(json: JsonObject): ResourceTiming = timing(json, "Connect") }
object SslParser { @JvmStatic fun parse(json: JsonObject): ResourceTiming = timing(json, "Ssl") }
object FirstByteParser { @JvmStatic fun parse(json: JsonObject): ResourceTiming = timing(json, "FirstByte") }

object ProviderParser {
    @JvmStatic fun parse(json: JsonObject): ResourceProvider = parsing("Provider") {
        ResourceProvider(json.get("domain")?.asString, json.get("name")?.asString, json.get("type")?.asString)
    }
}

object EnumJsonValues {
    private val resourceTypes = arrayOf("document", "xhr", "beacon", "fetch", "css", "js", "image", "font", "media", "other", "native")
    private val methods = arrayOf("POST", "GET", "HEAD", "PUT", "DELETE", "PATCH")

    /** ResourceEvent.ResourceType json names, by unboxed value 1 to 11. */
    @JvmStatic fun resourceTypeValue(type: Int): String = resourceTypes[type - 1]

    /** ResourceEvent.Method json names, by unboxed value 1 to 6. */
    @JvmStatic fun methodValue(method: Int): String = methods[method - 1]

    /** Device.Type json names, by unboxed value 1 to 7. */
    @JvmStatic fun deviceTypeValue(type: Int): String = q5.x_2.z(type)
}
// ActionEvent (D_2), its View (B_2) and ResourceEvent.Resource (W_2), as app.ui.support.ComposeUtils
// builds them; the parts are the stand-ins the merged holders' fromJson members give (B.d_2.u, w4.a_2.G,
// F.o_2.o0/n0/p0, G.f_2.C, n6.a_2.z, E3.J_2.l0, v7.b_2.y, i7.b_2.L, d7.a_2.u, N3.f_2.x, rj.c_2.E).

/** ActionEvent.View. */
data class B_2(val id: String, val referrer: String?, val url: String, val name: String?, val inForeground: Boolean?)

/** ActionEvent; source is the unboxed source (0 = none). */
data class D_2(
    val date: Long,
    val application: RumId,
    val service: String?,
    val version: String?,
    val session: r0_2,
    val source: Int,
    val view: B_2,
    val usr: RumUsr?,
    val connectivity: q5.g_2?,
    val display: RumDisplay?,
    val synthetics: RumSynthetics?,
    val ciTest: RumId?,
    val os: RumOs?,
    val device: RumDevice?,
    val dd: RumDd,
    val context: RumContext?,
    val action: RumAction,
)

/** ResourceEvent.Resource (the parts ComposeUtils reads); method is the unboxed method (1 to 6). */
data class W_2(val method: Int, val statusCode: Long, val url: String, val provider: RumProvider?)

/** Application, CiTest: a single id. */
data class RumId(val id: String)

/** Usr. */
data class RumUsr(val id: String?, val name: String?, val email: String?, val additionalProperties: Map<String, Any?>)

/** Display (its viewport). */
data class RumDisplay(val width: Number?, val height: Number?)

/** Synthetics. */
data class RumSynthetics(val testId: String, val resultId: String, val injected: Boolean?)

/** Os. */
data class RumOs(val name: String, val version: String, val versionMajor: String)

/** Device; type is the unboxed device type (see q5.x_2.z). */
data class RumDevice(val type: Int, val name: String?, val model: String?, val brand: String?, val architecture: String?)

/** Dd (the browser SDK version and the session's plan). */
data class RumDd(val browserSdkVersion: String?, val sessionPlan: Number?)

/** ActionEvent.Action; type is the unboxed action type (see q5.x_2.m). */
data class RumAction(val type: Int, val id: String?, val loadingTime: Long?, val targetName: String?)

/** ResourceEvent.Provider; type is its json name. */
data class RumProvider(val domain: String?, val name: String?, val type: String?)

/** The SDK's fromJson for the parts above: a bad or missing value is a JsonParseException naming the type. */
inline fun <T> rumParsing(type: String, block: () -> T): T =
    try {
        block()
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type $type", e)
    }

/** The members of json other than the reserved names, as Gson elements. */
fun rumProperties(json: JsonObject, reserved: Set<String>): Map<String, Any?> =
    json.entrySet().filter { it.key !in reserved }.associate { it.key to it.value }
