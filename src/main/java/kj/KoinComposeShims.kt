@file:Suppress("ClassName", "unused")

package kj

import N0.runComposable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

// Obfuscated koin-compose names as the first commit calls them: b_2.a(composer) = currentKoinScope().
object b_2 {
    @JvmStatic fun a(composer: Composer): Scope = composer.runComposable { currentKoinScope() }
}
