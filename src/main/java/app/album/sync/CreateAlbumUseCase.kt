/*
 * Builds a new AlbumDomainModel from the given name and timestamp and returns the Int that the
 * local data source's countMedia gives for it and the current user.
 */
package app.album.sync

import java.util.Date
import java.util.UUID

import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.album3.AlbumSource
import app.album3.IngestionStatus
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.UserProvider

class CreateAlbumUseCase(
    private val collectionStore: AlbumRepository,
    private val userProvider: UserProvider
) {

    suspend operator fun invoke(albumName: String, timestamp: Date): Result2<Int> {
        return when(val userResult = userProvider()) {
            is ErrorResult -> ErrorResult(userResult.error)
            is SuccessResult -> {
                // A new random UUID is made on each call, so repeated calls with the same name get
                // different references.
                val reference = UUID.randomUUID().toString()
                // Status is fixed to EDITING and source to UNKNOWN on every model built here.
                AlbumDomainModel(
                    null, 0, albumName, timestamp, reference, null, false, null, 0,
                    IngestionStatus.EDITING, null, AlbumSource.UNKNOWN
                ).let { model ->
                    SuccessResult(collectionStore.localDataSource.countMedia(model, userResult.value))
                }
            }
        }
    }
}
