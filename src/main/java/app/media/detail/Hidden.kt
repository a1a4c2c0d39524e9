package app.media.detail

/**
 * The rating feedback sheet is hidden.
 */
internal data object Hidden : BottomSheetVisibility
