package app.dicompose

// koin-compose currentKoinScope() as the first commit calls it.

import N0.runComposable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

object DiScopes {
    @JvmStatic fun current(composer: Composer): Scope = composer.runComposable { currentKoinScope() }
}
