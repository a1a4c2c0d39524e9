/*
 * Resolves string resources for callers that hold a Composer, running stringResource inside it
 * through runComposable.
 */
package app.res

// StringResources_androidKt.stringResource as the first commit calls it.

import N0.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object StringResources {
    @JvmStatic fun string(id: Int, composer: Composer): String = composer.runComposable { stringResource(id) }
    /**
     * formatArgs is spread, so each of its elements becomes a separate format argument.
     */
    @JvmStatic fun formattedString(id: Int, formatArgs: Array<Any>, composer: Composer): String =
        composer.runComposable { stringResource(id, *formatArgs) }
}
