package app.rating

// androidx.compose.material3 under the names the rating sheet's actions use: CoroutineJob =
// SheetState, sync = hide.

import androidx.compose.material3.SheetState

typealias CoroutineJob = SheetState

suspend fun SheetState.sync() = hide()
