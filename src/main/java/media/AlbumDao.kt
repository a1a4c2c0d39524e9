package media

import app.album.db.MediaDao
import app.album.db.MediaQueryTask
import app.model2.V0_2
import media.entity.MediaEntityModel
import media.entity.MediaVersionEntityModel
import media3.MediaDomainModel
import media.mapping.buildMediaResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import android.os.CancellationSignal
import s3.z
import s3.v
import s3.b

/**
 * The medias stored on the device (table media with media_version), as the ingestion use cases read
 * an album's medias: localSource is this store.
 */
class AlbumDao(private val mediaDao: MediaDao) {
    val localSource: AlbumDao get() = this

    /**
     * The album's medias with their versions, re-emitted on every change of media, media_version or
     * media_rating (the details' ratings). Versions are ordered by their order column and carry the default rating.
     */
    fun observeMediasByAlbum(albumId: Int): Flow<List<MediaDomainModel>> {
        val query = z.b(1, "SELECT * FROM media WHERE album_id = ?")
        query.v(1, albumId.toLong())
        return V0_2.f(mediaDao.database, false, arrayOf("media", "media_version", "media_rating"), MediaQueryTask(mediaDao, query, 5))
            .map { medias ->
                (medias as List<MediaEntityModel>).map { media ->
                    val versionsQuery = z.b(1, "SELECT * FROM media_version WHERE media_id = ?")
                    versionsQuery.v(1, media.localId.toLong())
                    val versions = V0_2.g(mediaDao.database, CancellationSignal(), MediaQueryTask(mediaDao, versionsQuery, 7)) as List<MediaVersionEntityModel>
                    buildMediaResult(media, versions)
                }
            }
    }

    /**
     * One media with its versions, re-emitted on every change of media or media_version. Nothing is
     * emitted while no media has this local id.
     */
    fun observeMedia(mediaId: Int): Flow<MediaDomainModel> {
        val query = z.b(1, "SELECT * FROM media WHERE local_id = ?")
        query.v(1, mediaId.toLong())
        return V0_2.f(mediaDao.database, false, arrayOf("media", "media_version"), MediaQueryTask(mediaDao, query, 4))
            .mapNotNull { media ->
                (media as MediaEntityModel?)?.let {
                    val versionsQuery = z.b(1, "SELECT * FROM media_version WHERE media_id = ?")
                    versionsQuery.v(1, it.localId.toLong())
                    val versions = V0_2.g(mediaDao.database, CancellationSignal(), MediaQueryTask(mediaDao, versionsQuery, 7)) as List<MediaVersionEntityModel>
                    buildMediaResult(it, versions)
                }
            }
    }

    /** The id of the stored rating of this media version, 0 while it has none (a new row then). */
    fun ratingId(versionRemoteId: String): Int =
        mediaDao.database.query("SELECT id FROM media_rating WHERE version_remote_id = ?", arrayOf<Any>(versionRemoteId))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }

    /**
     * Deletes the media row with this local id (the gallery's deleteMedia).
     */
    suspend fun await(localId: Int) {
        V0_2.h(mediaDao.database, java.util.concurrent.Callable {
            mediaDao.database.openHelper.writableDatabase.execSQL("DELETE FROM media WHERE local_id = ?", arrayOf<Any>(localId))
        })
    }
}
