package state

// androidx.compose.runtime.snapshots names as the first commit calls them.

typealias ObservableMap = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.compose.foundation.interaction.Interaction>
