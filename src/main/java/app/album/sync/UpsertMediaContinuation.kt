package app.album.sync

import album2.AlbumEntityModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.album.db.AlbumDao
import app.album.db.AlbumQueryCallable
import app.album3.AlbumDomainModel
import app.mapping.toDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The album sync's lookup of the stored copy of a backend album: the album row with that remote
 * id, re-emitted on every change of the album table; null when the device has none.
 */
class UpsertMediaContinuation(private val albumDao: AlbumDao) {
    fun lookup(remoteId: String): Flow<AlbumDomainModel?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE remote_id = ?", 1)
        query.bindString(1, remoteId)
        return CoroutinesRoom.createFlow(albumDao.database, false, arrayOf("album"), AlbumQueryCallable(albumDao, query, 1))
            .map { (it as AlbumEntityModel?)?.toDomainModel() }
    }
}
