/*
 * Wraps a modifier so that, once applied in composition, it reads a value and adds padding built
 * from it, with the variant picked by kind.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.foundation.layout.padding

// kind selects which padding variant this instance applies
class ComposedModifiers(private val kind: Int) {
    /**
     * Because of composed, K5.u_2.a.current is read each time the modifier is composed, not when
     * this object is built.
     */
    fun modifier(m: Modifier): Modifier = m.composed {
        val localValue = K5.u_2.a.current
        when (kind) {
            // Kinds 0 and 2 make the same call; 1 uses c() with true flags, and any other kind
            // uses b() with true flags.
            0 -> padding(B.d_2.D(localValue.a(), false, false, false))
            1 -> padding(B.d_2.D(localValue.c(), true, true, true))
            2 -> padding(B.d_2.D(localValue.a(), false, false, false))

            else -> padding(B.d_2.D(localValue.b(), true, true, true))
        }
    }
}
