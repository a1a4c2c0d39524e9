package app.albumdescription

/**
 * The events of the description information form (address, property type, area, room and
 * bedroom counts, tags).
 */
sealed interface AlbumDescriptionInformationEvent
