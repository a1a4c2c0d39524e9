package albumdata

import app.album3.AlbumDomainModel
import kotlinx.coroutines.flow.Flow

/** The album store ImageCollector reads an album's reference from, by its local id (album3.MediaRepository, the album local source). */
interface AlbumRepository {
    fun stateFlow(albumId: Int): Flow<AlbumDomainModel?>
}
