@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package app.keys

// R8 outline of the SetCompositeKeyHash branch of an inlined Layout, under a readable name (see f.f_2.q).

object KeyHashHelper {
    @JvmStatic fun applyCompositeKey(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = f.f_2.q(hash, composer, value, setter)
}
