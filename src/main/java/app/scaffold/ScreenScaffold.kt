package app.scaffold

// The scaffold AbstractStreamDecoder.ContactUsContent draws the contact-us screen in.

import N0.runComposable
import N0.uncheckedCast
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ScreenScaffold {
    /**
     * material3 Scaffold whose content gets the scaffold's inner padding. The two flags of the first
     * commit's call (both false there) are not read: what they switched is not in the first commit.
     */
    @JvmStatic fun scaffold(first: Boolean, second: Boolean, content: Any, composer: Composer, changed: Int) =
        composer.runComposable {
            Scaffold(content = content.uncheckedCast<@Composable (PaddingValues) -> Unit>())
        }
}
