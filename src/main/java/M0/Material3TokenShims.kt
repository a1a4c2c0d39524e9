@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "unused")

package M0

// Obfuscated names of androidx.compose.material3.tokens as the first commit calls them.

import androidx.compose.material3.tokens.ColorSchemeKeyTokens

/**
 * ColorSchemeKeyTokens: the five tokens of the small TopAppBar's default colours (a container,
 * b title, c navigation icon, d scrolled container, e action icons), read through K0.W_2.c.
 */
object J_2 {
    @JvmField val a: Any = ColorSchemeKeyTokens.Surface
    @JvmField val b: Any = ColorSchemeKeyTokens.OnSurface
    @JvmField val c: Any = ColorSchemeKeyTokens.OnSurface
    @JvmField val d: Any = ColorSchemeKeyTokens.SurfaceContainer
    @JvmField val e: Any = ColorSchemeKeyTokens.OnSurfaceVariant
}
