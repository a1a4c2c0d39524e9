package app.media.detail

/**
 * The rating feedback sheet: shown for a rating (ShowRating) or hidden.
 */
internal sealed interface BottomSheetVisibility
