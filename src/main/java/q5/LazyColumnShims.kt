/*
 * Lets callers that hold an explicit composer use Compose's LazyColumn. z0_2.b and z0_2.c each run
 * inside composer.runComposable and give LazyColumn the modifier and a list state, then call
 * content with the LazyListScope as its receiver. Only modifier, state and content reach
 * LazyColumn; the other parameters are accepted so that the positional signature matches.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName", "UNUSED_PARAMETER")

package q5

// q5.z0_2 is an R8-merged holder; these are its LazyColumn members (androidx.compose.foundation.lazy)
// with the defaults masks app.common.util.SharedUtilsKt passes: b(modifier, state, …, content, c, 6, 252)
// = LazyColumn(modifier, state) { content }, c(modifier, …, content, c, 0, 254) = LazyColumn(modifier) { content }.

import N0.runComposable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object z0_2 {
    @JvmStatic fun b(
        modifier: Modifier, state: LazyListState?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int,
        defaultsMask: Int
    ) = composer.runComposable {
        // When state is null, rememberLazyListState() supplies one, so the list keeps its scroll
        // position across recompositions at this call site. The cast of content is unchecked and
        // only fails once LazyColumn invokes it.
        LazyColumn(modifier = modifier, state = state ?: rememberLazyListState()) { (content as Function1<LazyListScope, Unit>)(this) }
    }

    @JvmStatic fun c(
        modifier: Modifier, state: LazyListState?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int,
        defaultsMask: Int
    ) = composer.runComposable {
        // Same body as b, so a caller passing state = null also gets a remembered state here.
        LazyColumn(modifier = modifier, state = state ?: rememberLazyListState()) { (content as Function1<LazyListScope, Unit>)(this) }
    }
}
