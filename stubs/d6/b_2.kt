// Stand-in for play-services-cloud-messaging's Rpc (obfuscated inside the library itself), as
// app.location.GeocodeListener's last kind names it: a = its map of pending requests by id. Only
// the library's own copy of that listener clears those requests; nothing in the app builds
// GeocodeListener with that kind.
package d6

class b_2 {
    @JvmField
    val a: MutableMap<String, Any?> = HashMap()
}
