// Stand-in for parts of the RUM event models of the Datadog Android SDK (com.datadoghq:dd-sdk-android,
// not served) that app.shared.AbstractClientBase parses from JSON: the event's Dd (session and
// browser SDK version), Connectivity with its Status and Interface enums (json names as the SDK
// writes them), and the error Count.
package rum

import app.rum.CellularInfo

/** Dd: the optional session and browser SDK version. */
data class SessionInfo(val session: app.model2.DdSession?, val browserSdkVersion: String?)

/** Connectivity: status, network interfaces and the optional cellular details. */
data class Connectivity(
    val status: ConnectivityStatus,
    val interfaces: List<InterfaceType>,
    val cellular: CellularInfo?,
)

/** Connectivity.Status. */
enum class ConnectivityStatus(@JvmField val jsonValue: String) {
    CONNECTED("connected"),
    NOT_CONNECTED("not_connected"),
    MAYBE("maybe"),
}

/** Connectivity.Interface. */
enum class InterfaceType(@JvmField val value: String) {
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

/** The error count of a view. */
data class ErrorCount(val count: Long)
