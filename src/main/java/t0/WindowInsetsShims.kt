@file:Suppress("ClassName")

package t0

// t0.O_2 = a merged foundation-layout lambda (WindowInsetsPadding) as the first commit passes it to
// `composed` (Z0.a_2.b).

import N0.runComposable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * O_2(type, kind): kind 6, the only one the first commit builds, pads the content by the system
 * bars' insets (windowInsetsPadding(WindowInsets.systemBars)).
 */
@Suppress("UNUSED_PARAMETER")
class O_2(private val type: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        composer.runComposable { modifier.windowInsetsPadding(WindowInsets.systemBars) }
}

/**
 * WindowInsetsHolder's statics as app/compose/PreviewLambda (Java) reads them: `v` = its view map
 * (the class is file-private in Kotlin and the map private, so it is read through reflection).
 */
object w0_2 {
    @JvmField val v: java.util.WeakHashMap<*, *> =
        Class.forName("androidx.compose.foundation.layout.WindowInsetsHolder").getDeclaredField("viewMap")
            .apply { isAccessible = true }.get(null) as java.util.WeakHashMap<*, *>
}

/**
 * LimitInsets, `b0_2(insets, sides)` = insets.only(sides) for app/compose/PreviewLambda (Java),
 * sides as WindowInsetsSides' bits (16 Top, 32 Bottom, 10 Left, 5 Right, 9 Start, 6 End).
 */
class b0_2(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(windowInsetsSides(sides))

private fun windowInsetsSides(bits: Int): androidx.compose.foundation.layout.WindowInsetsSides =
    with(androidx.compose.foundation.layout.WindowInsetsSides) {
        listOf(16 to Top, 32 to Bottom, 10 to Left, 5 to Right, 9 to Start, 6 to End)
            .filter { (b, _) -> bits and b == b }.map { it.second }.reduce { a, b -> a + b }
    }
