/*
 * Bridges the Room DAOs for albums and album information to the domain layer, serving three
 * repository interfaces from one class. Reads are Flows built with CoroutinesRoom.createFlow,
 * which re-run their query whenever a listed table is invalidated, then map rows to domain models.
 * Writes go through CoroutinesRoom.execute with its transaction flag set, so observing Flows
 * re-query after they commit.
 */
package album3

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.album.db.AlbumDao
import app.album.db.AlbumInformationDao
import app.album.db.AlbumQueryCallable
import app.core.QueryCallable
import album2.AlbumInformationEntityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.mapping.asEntity
import app.mapping.toDomainModel
import album2.AlbumEntityModel
import app.album3.AlbumDomainModel
import app.album3.AlbumInformationDomainModel
import java.io.File
import java.util.concurrent.Callable

/**
 * Keeps no state beyond the context and the two DAOs; each DAO's database is what the Flows and
 * writes run against.
 */
class MediaRepository(
    private val context: Context,
    val albumDao: AlbumDao,
    private val albumInformationDao: AlbumInformationDao,
) : v9.AlbumLocalSource, media.MediaRepository, albumdata.AlbumRepository {

    /** One Unit on every change to the album or media tables (the main view model collects it). */
    override fun observeChanges(): Flow<Unit> =
        CoroutinesRoom.createFlow(albumDao.database, false, arrayOf("album", "media"), Callable { })

    /**
     * Returns the album's folder on external media, named after the first part of the user id.
     * Falls back to the external media root, then to internal storage, when it cannot be created.
     */
    override fun getAlbumDirectory(localId: Int, userId: String): File {
        // Example: userId "abc|xyz" with localId 7 gives Acme/abc/7 under the first external media
        // dir, and a userId with no bar is used whole. The result of mkdirs is ignored, and
        // exists() decides whether the folder is returned. An empty externalMediaDirs array goes
        // straight to filesDir.
        return context.externalMediaDirs
            .getOrNull(0)?.let { File(it, "Acme/${userId.split("|").first()}/$localId").also { it.mkdirs() } }
            .takeIf { it?.exists() == true }
            ?: context.externalMediaDirs.getOrNull(0) ?: context.applicationContext.filesDir
    }

    /** The album as the remote config's image collector reads it (albumdata.AlbumRepository). */
    override fun stateFlow(albumId: Int): Flow<AlbumDomainModel?> = observeAlbum(albumId)

    override fun observeAlbum(albumId: Int): Flow<AlbumDomainModel?> {
        // The query is acquired and bound once per call, and that same bound query is re-run on
        // every album table change for the life of the Flow.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM album WHERE local_id = ?", 1)
        query.bindLong(1, albumId.toLong())
        // distinctUntilChanged drops re-runs whose result equals the previous one, so unrelated
        // album writes push no duplicates; a null result stays null after mapping.
        return CoroutinesRoom.createFlow(albumDao.database, false, arrayOf("album"), AlbumQueryCallable(albumDao, query, 1))
            .distinctUntilChanged()
            .map { (it as AlbumEntityModel?)?.toDomainModel() }
    }

    override suspend fun countMedia(album: AlbumDomainModel, userId: String): Int {
        val entity = album.asEntity(userId)
        // The callable's result must be a Long or the cast throws; callers get it narrowed to Int.
        return (CoroutinesRoom.execute(albumDao.database, true, QueryCallable(3, albumDao, entity)) as Long).toInt()
    }

    override suspend fun saveAlbum(localId: Int, info: AlbumInformationDomainModel) {
        // Arguments are positional and must match the entity constructor's order; coordinates are
        // split into lat and lng, and the last argument is always an empty map whatever info
        // holds.
        val entity = AlbumInformationEntityModel(
            localId,
            info.albumRemoteId,
            info.mandateNumber,
            info.address,
            info.propertyType,
            info.coordinates.lat,
            info.coordinates.lng,
            info.surfaceArea,
            info.roomCount,
            info.bedroomCount,
            info.description,
            info.selectedTags,
            emptyMap()
        )
        CoroutinesRoom.execute(albumInformationDao.database, true, QueryCallable(5, albumInformationDao, entity))
    }

    override suspend fun deleteMediaById(mediaId: Int) {
        // The album row goes by its local id; album_information follows through its foreign key.
        CoroutinesRoom.execute(albumDao.database, true, app.album.db.UpdateByIdTask(albumDao, mediaId, 2))
    }

    override fun observeAlbumInformation(albumId: Int): Flow<AlbumInformationDomainModel?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM album_information WHERE id = ?", 1)
        query.bindLong(1, albumId.toLong())
        return CoroutinesRoom.createFlow(albumInformationDao.database, false, arrayOf("album_information"), Callable {
            // The cursor is opened on each re-run and closed in the finally below, whether mapping
            // succeeds or throws.
            val cursor = albumInformationDao.database.query(query)
            try {
                // No row for this id emits null instead of failing.
                if (!cursor.moveToFirst()) {
                    null
                } else {
                    // selected_tags is stored comma-joined (ValueHelper.joinList).
                    val tags = cursor.getString(cursor.getColumnIndexOrThrow("selected_tags"))
                    // Example: stored tags "pool,garden" become ["pool", "garden"], and an empty
                    // string becomes EMPTY_TAGS; extraData is always EMPTY_EXTRA, never read from
                    // the row.
                    AlbumInformationDomainModel(
                        albumRemoteId = cursor.getString(cursor.getColumnIndexOrThrow("album_remote_id")),
                        mandateNumber = cursor.getString(cursor.getColumnIndexOrThrow("mandate_number")),
                        address = cursor.getString(cursor.getColumnIndexOrThrow("address")),
                        coordinates = app.album3.Coordinate(
                            cursor.getDouble(cursor.getColumnIndexOrThrow("coordinates_lat")),
                            cursor.getDouble(cursor.getColumnIndexOrThrow("coordinates_long")),
                        ),
                        surfaceArea = cursor.getFloat(cursor.getColumnIndexOrThrow("square_meters")),
                        propertyType = cursor.getString(cursor.getColumnIndexOrThrow("property_type")),
                        roomCount = cursor.getInt(cursor.getColumnIndexOrThrow("room_count")),
                        bedroomCount = cursor.getInt(cursor.getColumnIndexOrThrow("bedroom_count")),
                        description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                        selectedTags = if (tags.isEmpty()) AlbumInformationDomainModel.EMPTY_TAGS else tags.split(","),
                        extraData = AlbumInformationDomainModel.EMPTY_EXTRA,
                    )
                }
            } finally {
                cursor.close()
            }
        })
    }

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list don't reach
     * the insert.
     */
    override suspend fun insertAlbums(albums: List<AlbumEntityModel>) {
        // In a transaction (QueryCallable kind 4), whose end tells the observed album queries.
        CoroutinesRoom.execute(albumDao.database, true, QueryCallable(4, albumDao, ArrayList(albums)))
    }
}
