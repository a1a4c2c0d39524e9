package app.media.detail

/**
 * The thumbnail gallery is hidden.
 */
internal data object HideGallery : GalleryUiState
