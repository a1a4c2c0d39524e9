@file:Suppress("ClassName", "unused")

package androidx.compose.material3

// Obfuscated class names R8 gave to material3 facades, as the first commit calls them.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** SwitchKt. */
object c_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors)$default: bit 2 modifier, 4 enabled. */
    @JvmStatic fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?,
                     composer: Composer, changed: Int, defaults: Int) = composer.runComposable {
        @Suppress("UNCHECKED_CAST")
        Switch(
            checked,
            onCheckedChange as ((Boolean) -> Unit)?,
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 16 != 0) true else enabled,
            colors = colors ?: SwitchDefaults.colors()
        )
    }
}
