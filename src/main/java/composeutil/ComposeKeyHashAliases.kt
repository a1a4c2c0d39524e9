@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package composeutil

// R8 outline of the SetCompositeKeyHash branch of an inlined Layout (see f.f_2.q).

object NodeKeyHashes {
    @JvmStatic fun q(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = f.f_2.q(hash, composer, value, setter)
}
