/*
 * Sends a PhotoCountEvent with the media count when the screen is untracked and has media, or with
 * 0 when it is tracked and empty; the two conditions exclude each other.
 */
package app.album.sync2

import app.gallery2.PhotoCountEvent
import app.gallery2.GalleryViewStateUiModel

class PhotoCountEventLambda(
    private val album: GalleryViewStateUiModel,
    private val onEvent: (Any) -> Unit
) {
    suspend operator fun invoke() {
        if (!album.isScreenTracked && album.medias.size > 0) {
            onEvent(PhotoCountEvent(album.medias.size))
        }
        if (album.isScreenTracked && album.medias.size == 0) {
            onEvent(PhotoCountEvent(album.medias.size))
        }
    }
}
