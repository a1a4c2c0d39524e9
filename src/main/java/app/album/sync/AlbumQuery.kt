/*
 * Loads every album row whose user_id matches the current user's id from the local album table,
 * using a parameterized SQL query read through a raw cursor. Each row becomes an AlbumEntityModel,
 * and the list is then converted to domain models. When the user provider gives no value, it
 * returns an empty list without opening the database. The cursor and query are released in a
 * finally block, so they are released even if reading a row throws.
 */
package app.album.sync

import album2.AlbumEntityModel
import app.album.local.AlbumLocalSource
import app.album.repository.AlbumRepository
import app.album3.AlbumDomainModel
import app.converters.Converters
import app.mapping.toDomainModel
import app.common.getValueOrNull
import app.util2.UserProvider
import javax.inject.Inject
import app.model2.E0_2
import app.model2.G0_2
import s3.z
import s3.b
import s3.d
import s3.e

/**
 * Loads the albums owned by the current user. Returns an empty list when there
 * is no current user id.
 */
class AlbumQuery @Inject constructor(
    private val database: AlbumRepository,
    val userSession: UserProvider
) {
    suspend fun loadAlbums(): List<AlbumDomainModel> {
        // The early return means no database work is done when there is no current user id.
        val userId = userSession.get().getValueOrNull() ?: return emptyList()
        // The cast throws ClassCastException if the repository's localSource is not an
        // AlbumLocalSource.
        val albumDao = (database.localSource as AlbumLocalSource).albumDao
        // Reads the album rows straight from the cursor
        val query = z.b(1, "SELECT * FROM album WHERE user_id = ?")
        // userId is passed with index 1, the position of the SQL's only placeholder.
        query.e(1, userId)
        val db = albumDao.database
        db.b()
        val cursor = G0_2.l(db, query, false)
        // The finally block below releases the cursor and query even when a converter or column
        // read throws partway through the rows.
        val albums = try {
            // Each column position is looked up once by name before the loop. This keeps the
            // per-row reads independent of the column order that SELECT * returns.
            val localIdIndex = E0_2.h(cursor, "local_id")
            val remoteIdIndex = E0_2.h(cursor, "remote_id")
            val nameIndex = E0_2.h(cursor, "name")
            val createdAtIndex = E0_2.h(cursor, "created_at")
            val coverIndex = E0_2.h(cursor, "cover")
            val viewedByUserIndex = E0_2.h(cursor, "viewed_by_user")
            val rateIndex = E0_2.h(cursor, "rate")
            val userIdIndex = E0_2.h(cursor, "user_id")
            val referenceIndex = E0_2.h(cursor, "reference")
            val stateIndex = E0_2.h(cursor, "state")
            val totalMediasIndex = E0_2.h(cursor, "total_medias")
            val coverCdnS3KeyIndex = E0_2.h(cursor, "cover_cdn_s3_key")
            val lastFailingReasonIndex = E0_2.h(cursor, "last_failing_reason")
            // The list capacity is set from the cursor's row count, so it never has to grow while
            // rows are added.
            val list = ArrayList<AlbumEntityModel>(cursor.count)
            while (cursor.moveToNext()) {
                val localId = cursor.getInt(localIdIndex)
                // Only remote_id, cover, rate and cover_cdn_s3_key are checked with isNull before
                // reading. The remaining columns are read directly.
                val remoteId = if (cursor.isNull(remoteIdIndex)) null else cursor.getString(remoteIdIndex)
                val name = cursor.getString(nameIndex)
                val createdAt = Converters.toDate(cursor.getString(createdAtIndex))
                val cover = if (cursor.isNull(coverIndex)) null else cursor.getString(coverIndex)
                // The flag is stored as an integer, and any nonzero value means true. For example,
                // 1 becomes true and 0 becomes false.
                val viewedByUser = cursor.getInt(viewedByUserIndex) != 0
                val rate = if (cursor.isNull(rateIndex)) null else cursor.getInt(rateIndex)
                val albumUserId = cursor.getString(userIdIndex)
                val reference = cursor.getString(referenceIndex)
                val state = Converters.toAlbumState(cursor.getString(stateIndex))
                val totalMedias = cursor.getInt(totalMediasIndex)
                val coverCdnS3Key = if (cursor.isNull(coverCdnS3KeyIndex)) null else cursor.getString(coverCdnS3KeyIndex)
                val lastFailingReason = Converters.toFailingReason(cursor.getString(lastFailingReasonIndex))
                list.add(
                    AlbumEntityModel(
                        localId, remoteId, name, createdAt, cover, viewedByUser, rate,
                        albumUserId, reference, state, totalMedias, coverCdnS3Key, lastFailingReason
                    )
                )
            }
            list
        } finally {
            cursor.close()
            query.d()
        }
        // Mapping to domain models runs on the in-memory list, after the cursor has already been
        // closed.
        return albums.map { it.toDomainModel() }
    }
}
