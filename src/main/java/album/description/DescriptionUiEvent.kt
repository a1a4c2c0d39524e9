package album.description

/**
 * The events of the AI album description screen (generate, copy, edit, modify, save).
 */
sealed interface DescriptionUiEvent
