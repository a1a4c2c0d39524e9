/*
 * Deletes from disk the files listed in a media-ingest entry's filesToUpload, then runs
 * UpdateByIdTask with 0 for that entry. cleanupFiles finds the entry by local id, and
 * cleanupIngested finds it through the media_ingest table by media id. Both methods cast the
 * injected source to ZenraNexRepository, so any other implementation throws ClassCastException.
 */
package app.cleanup

import app.album.db.QueryCallable
import app.album.db.UpdateByIdTask
import app.media5.ZenraNexRepository
import app.support.MediaSource as CacheManager
import java.io.File
import javax.inject.Inject
import app.model2.V0_2
import ri.X_2
import s3.z
import s3.b
import s3.v

/**
 * Deletes the local files of a media-to-ingest entry, then runs the
 * update-by-id task for that entry.
 */
class MediaCleaner @Inject constructor(
    private val database: CacheManager
) {
    suspend fun cleanupFiles(albumId: Int) {
        // If the lookup yields null, no files are deleted, but the update task below still runs
        // for albumId.
        X_2.o((database as ZenraNexRepository).observeByLocalId(albumId))?.let { media ->
            media.filesToUpload.forEach { fileToUpload ->
                val file = File(fileToUpload.filePath)
                // Paths that no longer exist are skipped. The Boolean returned by delete is
                // ignored, so a failed deletion passes silently.
                if (file.exists()) file.delete()
            }
        }
        val zenraNexDao = (database as ZenraNexRepository).database
        V0_2.h(zenraNexDao.database, UpdateByIdTask(zenraNexDao, albumId, 0))
    }

    suspend fun cleanupIngested(mediaId: Int) {
        val repository = database as ZenraNexRepository
        val zenraNexDao = repository.database
        val query = z.b(1, "SELECT * FROM media_ingest WHERE media_id = ?")
        // The media id is widened to Long before being passed for the single placeholder.
        query.v(1, mediaId.toLong())
        val tables = arrayOf("media_ingest")
        val mediaFlow = X_2.t(
            X_2.i(V0_2.f(zenraNexDao.database, false, tables, QueryCallable(zenraNexDao, query, 4)))
        ) { entity ->
            repository.toDomainModel(entity)
        }
        X_2.o(mediaFlow)?.let { media ->
            media.filesToUpload.forEach { fileToUpload ->
                val file = File(fileToUpload.filePath)
                if (file.exists()) file.delete()
            }
            // Unlike cleanupFiles, the update runs only when an entry is found. It uses the
            // entry's localId rather than mediaId.
            V0_2.h(zenraNexDao.database, UpdateByIdTask(zenraNexDao, media.localId, 0))
        }
    }
}
