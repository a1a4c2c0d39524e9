@file:Suppress("ClassName", "unused")

package e3

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

// Obfuscated lifecycle-viewmodel-compose names as the first commit calls them: b_2.a(composer) =
// LocalViewModelStoreOwner.current.
object b_2 {
    @JvmStatic fun a(composer: Composer): ViewModelStoreOwner? = composer.runComposable { LocalViewModelStoreOwner.current }
}
