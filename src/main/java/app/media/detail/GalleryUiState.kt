package app.media.detail

/**
 * The thumbnail gallery under the media pager: shown (ShowGallery) or hidden.
 */
internal sealed interface GalleryUiState
