package app.media5

import app.album.db.MediaQueryTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import media.entity.MediaToIngestWithFeedbacksAndFileToUploadModel
import app.model2.V0_2
import s3.z
import s3.b
import s3.v

/**
 * Collector for album media list.
 * - If not empty: emits the list as it is
 * - If empty: loads the album's media and delegates to IngestFetchers
 *   to fetch the media to ingest of each of them
 */
internal class AlbumMediaCollector(
    private val repository: ZenraNexRepository,
    private val albumId: Int
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: List<MediaToIngestWithFeedbacksAndFileToUploadModel>
    ) {
        // The per-media fallback runs only when the list is empty. A non-empty list is emitted
        // once, unchanged.
        val flow: Flow<Any?> = if (value.isEmpty()) {
            val mediaDao = repository.mediaDao
            val query = z.b(1, "SELECT * FROM media WHERE album_id = ?")
            query.v(1, albumId.toLong())
            // transformLatest cancels the inner per-media collection whenever a new media list
            // arrives. Branch 1 turns each media into its media_ingest rows.
            V0_2.f(mediaDao.database, false, arrayOf("media"), MediaQueryTask(mediaDao, query, 5))
                .transformLatest(IngestFetchers(repository, collectBranch = 1))
        } else {
            flowOf(value)
        }
        // Suspends until the chosen flow completes, so the fallback keeps emitting while it stays
        // active.
        collector.emitAll(flow)
    }

}
