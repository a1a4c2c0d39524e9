/*
 * GalleryUiState variant that shows the gallery; toString prints Show(data=...) instead of the
 * class name.
 */
package app.media.detail

internal data class ShowGallery(val data: MediaDetailsGalleryDataUiModel) :
    GalleryUiState {
    override fun toString(): String = "Show(data=$data)"
}
