@file:Suppress("ClassName", "unused")

package R

// Obfuscated R8-merged holder R.g_2 as the first commit calls it; each member names the library it
// belongs to. Only the members called by files in the build or on their way in.

import N0.runComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material.pullrefresh.pullRefresh

object g_2 {
    /** foundation: Modifier.verticalScroll(state). */
    @JvmStatic fun j0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** foundation: rememberScrollState(). */
    @JvmStatic fun b0(composer: Composer): ScrollState = composer.runComposable { rememberScrollState() }

    /** The app rating sheet's body (app.share.ComposeContentFunction branch 2): app.rating.AppRatingSheet. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        state: Any?,
        onDismiss: () -> Unit,
        onRatingValueChange: (Any?) -> Unit,
        onRatingSubmitted: (Any?, Any?, Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composer.runComposable {
        app.rating.AppRatingSheet(state as rating.RatingResult, onDismiss, { onRatingValueChange(it) }) { rating, reasons, feedback ->
            onRatingSubmitted(rating, reasons, feedback)
        }
    }

    /** material pullrefresh: Modifier.pullRefresh(state); state is the PullRefreshState from I0.s_2.a. */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @JvmStatic fun V(modifier: Modifier, state: Any): Modifier =
        modifier.pullRefresh(state as androidx.compose.material.pullrefresh.PullRefreshState)
}
