@file:Suppress("ClassName")

package p6

import N0.runComposable
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// p6.g_2 is an R8-merged holder. m = the design-system checkbox (checked, onCheckedChange,
// modifier, flag, extra, composer, changed), as the legal-consent row calls it. The row passes
// false and null for the last two; what they change in the original cannot be read from that
// call, so this draws the material3 Checkbox for checked / onCheckedChange / modifier.
object g_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun m(checked: Boolean, onCheckedChange: Function1<*, *>, modifier: Modifier?, flag: Boolean, extra: Any?,
          composer: Composer, changed: Int) =
        composer.runComposable {
            Checkbox(checked, onCheckedChange as (Boolean) -> Unit, modifier ?: Modifier)
        }

    /** w = kotlin.comparisons compareValues (nulls first), as app.share.SortComparator calls it. */
    @JvmStatic
    fun <T : Comparable<*>> w(a: T?, b: T?): Int = compareValues(a, b)
}
