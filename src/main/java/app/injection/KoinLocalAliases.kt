@file:Suppress("unused")

package app.injection

// Readable rename of koin-compose currentKoinScope() used by app.util4.PlatformHelpers.

import N0.runComposable
import androidx.compose.runtime.Composer
import org.koin.core.scope.Scope

/** currentKoinScope(). */
object DiLocals {
    @JvmStatic fun currentScope(composer: Composer): Scope = composer.runComposable { org.koin.compose.currentKoinScope() }
}
