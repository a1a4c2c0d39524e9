package network

import android.content.Context
import android.net.NetworkRequest

/** The connectivity watch NetworkStateCollector runs for: the context it asks for the ConnectivityManager and the request it registers. */
class NetworkStateObserver(val context: Context, val request: NetworkRequest)
