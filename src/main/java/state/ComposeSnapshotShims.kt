package state

// androidx.compose.runtime.snapshots names as the first commit calls them.

typealias ObservableMap = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.compose.foundation.interaction.Interaction>

// ViewModelState = BringIntoViewRequester (app/address/LambdaDispatcher kind 5 passes a y0.c_2),
// emit = bringIntoView (work2/SuspendTask).
typealias ViewModelState = androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun ViewModelState.emit(rect: androidx.compose.ui.geometry.Rect?) = bringIntoView(rect)

// MutableState2 = MutableState holding any value (app/callbacks/StateSetter's state).
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
