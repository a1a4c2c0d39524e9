// Stand-in for NetworkInfo of the Datadog Android SDK v2 (com.datadoghq:dd-sdk-android-core, not
// served), obfuscated w5.d_2, with the fields in the SDK's order: a = connectivity (unboxed enum:
// 1 = NETWORK_NOT_CONNECTED ... 12 = NETWORK_OTHER), b = carrierName, c = carrierId, d = upKbps,
// e = downKbps, f = strength, g = cellularTechnology. And w5.c_2, an enum of the same SDK that
// app/ui/support/ComposeUtils reads by ordinal only (nothing in the tree names its constants).
package w5

class d_2(
    @JvmField val a: Int,
    @JvmField val b: String?,
    @JvmField val c: Long?,
    @JvmField val d: Long?,
    @JvmField val e: Long?,
    @JvmField val f: Long?,
    @JvmField val g: String?,
) {
    /** NetworkInfo's connected check: true unless connectivity is NETWORK_NOT_CONNECTED. */
    fun isNotEthernet(): Boolean = a != 1
}

enum class c_2 {
    C0,
    C1,
    C2,
    C3,
    C4,
}
