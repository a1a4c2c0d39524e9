package album

/**
 * The events of the rename-album bottom sheet (save, use my location).
 */
sealed interface InputEvent
