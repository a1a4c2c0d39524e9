package app.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

/** A screen's content slot (app.callbacks.ComposeContentLambda block 4). */
object ScreenComposables {
    /** Draws content with the screen's pager state, in the caller's box. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Content(content: Function3<*, *, *, *>, pagerState: PagerState, composer: Composer, changed: Int) {
        (content as (Any?, Any?, Any?) -> Any?)(pagerState, composer, changed)
    }
}
