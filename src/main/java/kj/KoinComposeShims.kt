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

/**
 * kj.a_2(kind) = an R8-merged lambda class of the app; kind 2 is the album list's rememberSaveable
 * init: the search query's state, starting empty.
 */
class a_2(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        2 -> androidx.compose.runtime.mutableStateOf("")
        else -> throw IllegalStateException("kj.a_2: unknown kind $kind")
    }
}
