/*
 * Sends EmptyAlbumEvent when the screen is already tracked and the album has no media; otherwise
 * it does nothing.
 */
package app.album.sync2

import app.gallery2.EmptyAlbumEvent
import app.gallery2.GalleryViewStateUiModel

class EmptyAlbumEventLambda(
    private val album: GalleryViewStateUiModel,
    private val onEvent: (Any) -> Unit
) {
    suspend operator fun invoke() {
        if (album.isScreenTracked && album.medias.size == 0) {
            onEvent(EmptyAlbumEvent)
        }
    }
}
