package connectivity

import android.net.ConnectivityManager
import android.net.Network
import connection.ConnectionState
import kotlinx.coroutines.channels.ProducerScope

/**
 * Merged network callback: kind 2 (network/NetworkStateCollector) sends CONNECTED when a network
 * becomes available and NOT_CONNECTED when it is lost.
 */
class NetworkStateCallback(private val flow: ProducerScope<ConnectionState>, @JvmField val kind: Int) :
    ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        when (kind) {
            2 -> flow.trySend(ConnectionState.CONNECTED)
            else -> TODO("NetworkStateCallback kind $kind")
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            2 -> flow.trySend(ConnectionState.NOT_CONNECTED)
            else -> TODO("NetworkStateCallback kind $kind")
        }
    }
}
