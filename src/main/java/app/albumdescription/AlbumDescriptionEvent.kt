package app.albumdescription

/**
 * The events of the generated description (copy, edit, regenerate, save).
 */
sealed interface AlbumDescriptionEvent
