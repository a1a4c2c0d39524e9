package album3

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.album.db.AlbumDao
import app.album.db.AlbumInformationDao
import app.album.db.AlbumQueryCallable
import album2.AlbumInformationEntityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.model2.asEntity
import app.album3.AlbumDomainModel
import app.album3.AlbumInformationDomainModel
import java.io.File
import java.util.concurrent.Callable

class MediaRepository(
    private val context: Context,
    private val albumDao: AlbumDao,
    private val albumInformationDao: AlbumInformationDao,
) : v9.AlbumLocalSource {

    /**
     * Returns the album's folder on external media, named after the first part of the user id.
     * Falls back to the external media root, then to internal storage, when it cannot be created.
     */
    override fun getAlbumDirectory(localId: Int, userId: String): File {
        // The result of mkdirs is ignored, so exists() decides and an already present folder is
        // reused. User ids sharing the segment before "|" share a folder.
        return context.externalMediaDirs
            .getOrNull(0)?.let { File(it, "Acme/${userId.split("|").first()}/$localId").also { it.mkdirs() } }
            .takeIf { it?.exists() == true }
            ?: context.externalMediaDirs.getOrNull(0) ?: context.applicationContext.filesDir
    }

    override fun observeAlbum(albumId: Int): Flow<AlbumDomainModel?> {
        // The one argument is bound at index 1, since SQLite parameter indexes start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE local_id = ?", 1)
        query.bindLong(1, albumId.toLong())
        // Re-runs the query on every change to the album table; distinctUntilChanged drops results
        // equal to the previous one.
        return CoroutinesRoom.createFlow(albumDao.db, false, arrayOf("album"), AlbumQueryCallable(albumDao, query, 1))
            .distinctUntilChanged()
            .map { it?.asExternalModel() }
    }

    override suspend fun countMedia(album: AlbumDomainModel, userId: String): Int {
        val entity = album.asEntity(userId)
        // Room runs the insert in a transaction. Its Long result is narrowed by toInt, so values
        // beyond Int range wrap.
        return CoroutinesRoom.execute(albumDao.db, true, Callable { albumDao.insert(entity) }).toInt()
    }

    override suspend fun saveAlbum(localId: Int, info: AlbumInformationDomainModel) {
        // Arguments are positional, so their order must match the entity's parameters. Coordinates
        // are flattened into lat and lng.
        val entity = AlbumInformationEntityModel(
            localId,
            info.albumRemoteId,
            info.mandateNumber,
            info.contactName,
            info.address,
            info.coordinates.lat,
            info.coordinates.lng,
            info.surfaceArea,
            info.roomCount,
            info.propertyType,
            info.description,
            info.tags,
            info.extras
        )
        // Runs in a transaction; the insert result is discarded.
        CoroutinesRoom.execute(albumInformationDao.db, true, Callable { albumInformationDao.insert(entity) })
    }
}
