package app.share2

/**
 * The events of the media sharing sheet, handled by the share view model.
 */
interface MediaSharingUiEvent
