/*
 * Loads one album by local id from the repository and returns the first album that
 * collectionEntities.syncAlbums gives for it and the current user.
 */
package app.album.sync

import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.UserProvider

class GetAlbumUseCase(
    private val collectionStore: AlbumRepository,
    private val userProvider: UserProvider,
    private val collectionEntities: MediaEntityMapper
) {

    suspend operator fun invoke(albumLocalId: Int): Result2<AlbumDomainModel?> {
        // The user is resolved first, so the repository is not read when that lookup fails.
        return when(val userResult = userProvider()) {
            is ErrorResult -> ErrorResult(userResult.error)
            is SuccessResult -> {
                val user = userResult.value

                when(val albumResult = collectionStore.getAlbum(albumLocalId)) {
                    is ErrorResult -> ErrorResult(albumResult.error)
                    is SuccessResult -> {
                        // If syncAlbums returns an empty list, the result is a SuccessResult
                        // holding null rather than an error.
                        SuccessResult(
                            collectionEntities.syncAlbums(listOf(albumResult.value as AlbumDomainModel), user).firstOrNull()
                        )
                    }
                }
            }
        }
    }

}
