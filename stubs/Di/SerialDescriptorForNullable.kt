// Stand-in for kotlinx.serialization.internal.SerialDescriptorForNullable (internal in the served jar)
// under its obfuscated name Di.n0_2: the nullable wrapper of the descriptor a.
package Di

class n0_2(@JvmField val a: Bi.g_2) : Bi.g_2 by a {
    override val isNullable: Boolean get() = true
}
