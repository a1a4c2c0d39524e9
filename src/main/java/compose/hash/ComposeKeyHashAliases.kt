@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package compose.hash

// R8 outline of the SetCompositeKeyHash branch of an inlined Layout, under a readable name (see f.f_2.q).

object HashCombiner {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = f.f_2.q(hash, composer, value, setter)
}
