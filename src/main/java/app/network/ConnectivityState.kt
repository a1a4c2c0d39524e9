package app.network

/**
 * The network of a RUM/log event (Datadog's NetworkInfo), as parseNetworkInfo reads it from JSON
 * and ConnectivityFeature writes it back: connectivity is required, every other field optional.
 */
data class ConnectivityState(
    val connectivity: NetworkType,
    val carrierName: String? = null,
    val carrierId: Long? = null,
    val upKbps: Long? = null,
    val downKbps: Long? = null,
    val strength: Long? = null,
    val cellularTechnology: String? = null,
)

/** NetworkInfo.Connectivity, sent by its JSON value. */
enum class NetworkType(val jsonValue: String) {
    NETWORK_NOT_CONNECTED("network_not_connected"),
    NETWORK_ETHERNET("network_ethernet"),
    NETWORK_WIFI("network_wifi"),
    NETWORK_WIMAX("network_wimax"),
    NETWORK_BLUETOOTH("network_bluetooth"),
    NETWORK_2G("network_2G"),
    NETWORK_3G("network_3G"),
    NETWORK_4G("network_4G"),
    NETWORK_5G("network_5G"),
    NETWORK_MOBILE_OTHER("network_mobile_other"),
    NETWORK_CELLULAR("network_cellular"),
    NETWORK_OTHER("network_other"),
}
