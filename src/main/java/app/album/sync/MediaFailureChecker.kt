package app.album.sync

import app.model3.IngestionStatus
import app.support.MediaSource
import kotlinx.coroutines.flow.first

/**
 * Tells whether none of the album's user-validated medias is outside the error states.
 * Returns true as well when the album has no medias.
 */
class MediaFailureChecker(
    private val api: MediaSource,
) {
    suspend fun allMediaSettled(albumId: Int): Boolean {
        val medias = api.observeMedias(albumId).first()

        // Keeps only medias that are outside both error states and validated by the user. A null
        // media list also yields true.
        val failedMedias = medias?.filter {
            it.status != IngestionStatus.ERROR_UPLOADING &&
                it.status != IngestionStatus.ERROR_INGESTING && it.isValidatedByUser
        }

        return failedMedias.isNullOrEmpty()
    }
}
