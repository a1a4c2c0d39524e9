package app.albumdescription

/**
 * The events of the description information form (address, property type, tags).
 */
sealed interface AlbumDescriptionInformationEvent
