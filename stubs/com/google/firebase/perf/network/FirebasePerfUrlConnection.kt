// Stand-in for FirebasePerfUrlConnection of firebase-perf (not served here): instrument gives the
// connection back without performance monitoring.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any?): Any? = connection
}
