package store

import kotlinx.coroutines.flow.Flow

/**
 * The store the app host (app/compose/ScreenLambda) reads as viewModel.store.component.instance:
 * accounts is the connection state it combines with the media waiting for ingestion.
 */
interface AccountStore {
    val accounts: Flow<Any?>
}

/** A store opened on first use (component.instance), in the style of app.util2.PreferenceStoreHolder. */
class StoreHolder(private val source: Lazy<Any>) {
    val component: StoreHolder get() = this

    val instance: Any get() = source.value
}

/** The connection state (network/NetworkStateCollector on an internet request), as the app host combines it. */
class ConnectionStore(context: android.content.Context) : AccountStore {
    override val accounts: Flow<Any?> = kotlinx.coroutines.flow.callbackFlow {
        val request = android.net.NetworkRequest.Builder().addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        network.NetworkStateCollector(network.NetworkStateObserver(context, request))(this)
    }
}
