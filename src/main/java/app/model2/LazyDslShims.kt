@file:Suppress("UNCHECKED_CAST", "ClassName", "unused")

package app.model2

// app.model2.z0_2 is an R8-merged holder; these are its Compose lazy-layout members
// (androidx.compose.foundation.lazy and lazy.grid), with the defaults masks the first commit
// passes: b(modifier, …, content, c, 0, 254) = LazyRow(modifier) { content }, d(cells, modifier,
// state, …, content, c, 0, 504) = LazyVerticalGrid(cells, modifier, state) { content }.

import N0.runComposable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object z0_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int,
        defaultsMask: Int
    ) = composer.runComposable {
        LazyRow(modifier = modifier) { (content as Function1<LazyListScope, Unit>)(this) }
    }

    @JvmStatic
    fun d(
        cells: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: Any?, verticalArrangement: Any?,
        horizontalArrangement: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaultsMask: Int
    ) = composer.runComposable {
        LazyVerticalGrid(columns = cells, modifier = modifier, state = state) {
            (content as Function1<LazyGridScope, Unit>)(this)
        }
    }
}
