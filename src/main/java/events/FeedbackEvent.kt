package events

/**
 * A gallery feedback action (SaveAlbumNameClicked, EnhanceClicked), passed to AlbumViewModel.onAction.
 */
interface FeedbackEvent
