package app.album.sync

import app.album.repository.AlbumRepository
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.UserProvider
import javax.inject.Inject

/**
 * Passes the given album id together with the current user's id to the
 * repository. When the user id can't be read, that error result is returned.
 */
class AccountLookup @Inject constructor(
    private val database: AlbumRepository,
    private val userSession: UserProvider
) {
    suspend fun resolve(remoteAlbumId: Int): Result2<Any?> {
        // On an error, the repository is not called and the error result is returned unchanged.
        return when (val tokenResult = userSession.get()) {
            is ErrorResult -> tokenResult
            is SuccessResult -> {
                val userId = tokenResult.data
                // The repository's result is returned as is.
                database.postAlbum(remoteAlbumId, userId)
            }
        }
    }
}
