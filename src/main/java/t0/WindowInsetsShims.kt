@file:Suppress("ClassName")

package t0

// t0.O_2 = a merged foundation-layout lambda (WindowInsetsPadding) as the first commit passes it to
// `composed` (Z0.a_2.b).

import N0.runComposable
import androidx.compose.foundation.layout.WindowInsets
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
