/*
 * Turns ConnectivityManager network callbacks into a ConnectionState flow, registering when
 * collection starts and unregistering when it stops.
 */
package network

import android.net.ConnectivityManager
import connection.ConnectionState
import connectivity.NetworkStateCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkStateCollector(private val owner: NetworkStateObserver) {

    suspend operator fun invoke(flow: ProducerScope<ConnectionState>) = flow.run {
        val callback = NetworkStateCallback(flow, 2)
        val manager = owner.context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        manager.requestNetwork(owner.request, callback)
        // requestNetwork calls back only for matching networks, so with no active network
        // NOT_CONNECTED is sent at once.
        if (manager.activeNetwork == null) {
            flow.trySend(ConnectionState.NOT_CONNECTED)
        }
        // Suspends until the flow is closed or cancelled, and unregistering then keeps the
        // callback from outliving the collector.
        awaitClose {
            manager.unregisterNetworkCallback(callback)
        }
    }
}
