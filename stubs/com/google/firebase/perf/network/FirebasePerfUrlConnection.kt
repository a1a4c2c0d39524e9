// Stand-in for FirebasePerfUrlConnection of firebase-perf (not served here): instrument gives the
// connection back without performance monitoring; openStream opens the URL's stream unmonitored.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any?): Any? = connection

    @JvmStatic
    fun openStream(url: java.net.URL): java.io.InputStream = url.openStream()
}
