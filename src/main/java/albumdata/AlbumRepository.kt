package albumdata

import app.album3.AlbumDomainModel
import kotlinx.coroutines.flow.Flow

/** The album store ImageCollector reads an album's reference from, by its local id. */
interface AlbumRepository {
    fun stateFlow(albumId: Int): Flow<AlbumDomainModel?>
}
