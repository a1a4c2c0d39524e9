package events

/** Emitted on MediaViewModel.events when ReleaseIfNotBlankLambda gets a non-blank value. */
data object ReleaseEvent
