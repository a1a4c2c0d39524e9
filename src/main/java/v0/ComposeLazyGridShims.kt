/*
 * Lets lazy-grid span code name the span scope and build item spans through short aliases.
 */
package v0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// v0 = androidx.compose.foundation.lazy.grid: y_2 = LazyGridItemSpanScope, d_2 = GridItemSpan.
typealias y_2 = LazyGridItemSpanScope

/**
 * The count is wrapped unchanged, so passing 3 makes the item take three cells of its line.
 */
fun d_2(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan)
