package app.media.detail

/**
 * The events of the media details screen (rate, delete, help, info, AI edit), handled by its view model.
 */
sealed interface MediaDetailEvent {
    /** The media list became empty after the first load (app.dialog.EmptyStateEffect). */
    data object Empty : MediaDetailEvent
}
