@file:Suppress("ClassName", "FunctionName", "unused")

package v0

// Obfuscated names of androidx.compose.foundation.lazy.grid as the first commit calls them:
// G_2.a = rememberLazyGridState(), a_2(minSize) = GridCells.Adaptive(minSize dp).

import N0.runComposable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object G_2 {
    @JvmStatic fun a(composer: Composer): LazyGridState = composer.runComposable { rememberLazyGridState() }
}

fun a_2(minSize: Float): GridCells = GridCells.Adaptive(Dp(minSize))
