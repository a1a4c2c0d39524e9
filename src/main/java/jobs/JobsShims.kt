package jobs

// androidx.compose.material3 under the names app.share's sheet tasks use (SuspendTrigger, as
// CoroutineLauncher kind 1 passes it its SheetState): CoroutineJob = SheetState, join = hide.

import androidx.compose.material3.SheetState

typealias CoroutineJob = SheetState

suspend fun SheetState.join() = hide()
