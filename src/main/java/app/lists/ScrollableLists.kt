package app.lists

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's scrolling list: a LazyColumn of content. */
@Composable
fun ScrollableList(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) =
    LazyColumn(modifier = modifier, content = content)

/** The app's scrolling grid: a LazyVerticalGrid of columns with state. */
@Composable
fun ScrollableGrid(columns: GridCells, modifier: Modifier = Modifier, state: LazyGridState, content: LazyGridScope.() -> Unit) =
    LazyVerticalGrid(columns = columns, modifier = modifier, state = state, content = content)
