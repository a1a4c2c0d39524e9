@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package f

// R8 outline f.f_2.q: the SetCompositeKeyHash branch of an inlined Layout/ReusableComposeNode.

import androidx.compose.runtime.Composer

object f_2 {
    /** composer.updateRememberedValue(hash); composer.apply(hash, setter). */
    @JvmStatic fun q(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
