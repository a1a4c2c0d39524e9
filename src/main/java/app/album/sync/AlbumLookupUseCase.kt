/*
 * Finds one album by name or share code through the remote data source and passes it, with the
 * current user, to collectionEntities.syncAlbums, reporting only success or the first error met.
 */
package app.album.sync

import app.album.repository.AlbumRepository
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.UserProvider
import app.album3.AlbumDomainModel

class AlbumLookupUseCase(
    private val collectionStore: AlbumRepository,
    private val userProvider: UserProvider,
    private val collectionEntities: MediaEntityMapper
) {

    suspend operator fun invoke(collectionNameOrShareCode: String): Result2<Unit> {
        // A failed user lookup returns here, so no remote lookup is made without a user.
        return when(val userResult = userProvider()) {
            is ErrorResult -> ErrorResult(userResult.error)
            is SuccessResult -> {
                val user = userResult.value

                collectionStore.remoteDataSource.findAlbum(collectionNameOrShareCode).run {
                    when(this) {
                        is ErrorResult -> ErrorResult(error)
                        is SuccessResult -> {
                            // The album is wrapped in a one-element list, and the value syncAlbums
                            // returns is discarded.
                            collectionEntities.syncAlbums(listOf(value as AlbumDomainModel), user)
                            SuccessResult(Unit)
                        }
                    }
                }
            }
        }
    }

}
