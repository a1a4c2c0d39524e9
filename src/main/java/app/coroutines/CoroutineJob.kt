package app.coroutines

// androidx.compose.material3 under the names app.dialog.SnackbarShowSuspend uses (CoroutineLauncher
// kind 3 passes it its SheetState): CoroutineJob = SheetState, showSnackbar = hide.

import androidx.compose.material3.SheetState

typealias CoroutineJob = SheetState

suspend fun SheetState.showSnackbar() = hide()
