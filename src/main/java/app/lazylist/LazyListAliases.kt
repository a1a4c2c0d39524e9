@file:Suppress("unused")

package app.lazylist

// Readable rename of rememberLazyListState (see u0.B_2) used by app.util4.PlatformHelpers.

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

/** rememberLazyListState(). */
object LazyStates {
    @JvmStatic fun remember(composer: Composer): LazyListState = u0.B_2.a(composer)
}
