package app.coroutines

// The coroutine scope a composition creates (rememberCoroutineScope), under the name the first commit uses.

typealias CompositionCoroutineScope = kotlinx.coroutines.CoroutineScope

// androidx.compose.material3 under the names app.dialog.SnackbarShowSuspend uses (CoroutineLauncher
// kind 3 passes it its SheetState, like the other kinds' tasks): CoroutineJob = SheetState,
// showSnackbar = hide.
typealias CoroutineJob = androidx.compose.material3.SheetState

suspend fun androidx.compose.material3.SheetState.showSnackbar() = hide()
