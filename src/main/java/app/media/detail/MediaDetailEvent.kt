package app.media.detail

/**
 * The events of the media details screen (rate, delete, help, info, AI edit), handled by its view model.
 */
sealed interface MediaDetailEvent
