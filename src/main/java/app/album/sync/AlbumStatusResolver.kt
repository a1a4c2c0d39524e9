package app.album.sync

import app.album.repository.AlbumRepository
import media.ingest.errors.ZenraNexError
import app.state2.ErrorResult
import app.state2.Result2
import app.state2.SuccessResult
import app.util2.UserProvider
import kotlinx.coroutines.flow.first

class AlbumStatusResolver(
    private val repository: AlbumRepository,
    private val userProvider: UserProvider,
) {
    /**
     * Writes newStatus into the album's title. A user lookup error is returned unchanged, and a
     * missing local album yields ZenraNexError(5, false, false).
     */
    suspend fun resolveAlbumStatus(
        albumLocalId: Int,
        newStatus: String,
    ): Result2<Unit> {
        val album = repository.localSource.observeAlbum(albumLocalId).first()

        return album?.let { album ->
            when (val user = userProvider.get()) {
                is ErrorResult -> ErrorResult(user.error)
                is SuccessResult -> repository.updateAlbum(album.copy(name = newStatus), userId = user.value)
            }
        } ?: ErrorResult(ZenraNexError(5, false, false))
    }
}
