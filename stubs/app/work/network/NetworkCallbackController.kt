package app.work.network

// Stands in for WorkManager 2.10's NetworkRequestConstraintController (API 28+, a NetworkRequest
// constraint watched through ConnectivityManager callbacks); the served 2.9.1 has none.

import android.net.ConnectivityManager

class NetworkCallbackController(val connManager: ConnectivityManager)
