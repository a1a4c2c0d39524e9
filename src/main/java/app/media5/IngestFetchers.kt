/*
 * Expands one upstream value into a flow of domain data, using the branch fixed by collectBranch
 * at construction, then emits everything from that flow into the given collector. In the list
 * branches each element gets its own DAO-backed flow, and combine joins them into one list that is
 * re-emitted whenever any element's flow changes. Under transformLatest, as AlbumMediaCollector
 * uses it, a newer upstream value cancels the emitAll still running for the older one. The caller
 * must pick the branch whose expected type matches the upstream values.
 */
package app.media5

import app.album.db.QueryCallable
import app.model3.MediaToIngestDomainModel
import app.util3.OriginPartFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import media.entity.MediaEntityModel
import media.entity.MediaToIngestEntityModel
import app.model2.V0_2
import s3.z
import s3.b
import s3.v

/**
 * Transform used with transformLatest for nested flow data.
 * Combines feedbacks and filesToUpload via OriginPartFactory
 * and maps them to their domain models.
 */
internal class IngestFetchers(
    private val repository: ZenraNexRepository,
    private val collectBranch: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?
    ) {
        // Any collectBranch other than 0, 1 or 2 falls through to the single-item else branch.
        val flow: Flow<Any?> = when (collectBranch) {
            // Branch 0: MediaToIngest list - For each media item, get feedbacks and filesToUpload
            0 -> {
                // The element type is not checked by this cast, so a list of the wrong entity type
                // fails only when its items are first used.
                val mediaList = value as List<MediaToIngestEntityModel>
                if (mediaList.isEmpty()) {
                    // An empty input emits one empty list directly instead of building a combine
                    // with no source flows.
                    flowOf(emptyList<MediaToIngestDomainModel>())
                } else {
                    // Example: two media items give two inner flows; nothing is emitted until both
                    // have produced a value, then each change in either one re-emits a two-element
                    // list in input order.
                    combine(
                        mediaList.map { media ->
                            val dao = repository.database
                            OriginPartFactory.combine(
                                dao.observeFeedbacks(media.localId).distinctUntilChanged(),
                                dao.observeFilesToUpload(media.localId).distinctUntilChanged()
                            ).map(AlbumPairMapper(media))
                        }
                    ) { it.toList() }
                }
            }

            // Branch 1: Media list - For each media item, get mediaToIngest
            1 -> {
                val mediaList = value as List<MediaEntityModel>
                if (mediaList.isEmpty()) {
                    flowOf(emptyList<Any?>())
                } else {
                    combine(
                        mediaList.map { media ->
                            val dao = repository.database
                            val query = z.b(1, "SELECT * FROM media_ingest WHERE media_id = ?")
                            query.v(1, media.localId.toLong())
                            // Each media row gets its own observed query on media_ingest keyed by
                            // its localId, and the combined list holds the latest result for each
                            // row, in media order.
                            V0_2.f(dao.database, false, arrayOf("media_ingest"), QueryCallable(dao, query, 4))
                        }
                    ) { it.toList() }
                }
            }

            // Branch 2: Media ingest list - For each item, get feedbacks and filesToUpload
            2 -> {
                val ingestList = value as List<MediaToIngestEntityModel>
                if (ingestList.isEmpty()) {
                    flowOf(emptyList<MediaToIngestDomainModel>())
                } else {
                    combine(
                        ingestList.map { media ->
                            val dao = repository.database
                            OriginPartFactory.combine(
                                dao.observeFeedbacks(media.localId).distinctUntilChanged(),
                                dao.observeFilesToUpload(media.localId).distinctUntilChanged(),
                            ).map(MediaPairMapper(media))
                        }
                    ) { it.toList() }
                }
            }

            // Branch 3: Single media - Get feedbacks and filesToUpload
            else -> {
                // A null value emits a single null rather than nothing, so the collector still
                // learns that there is no item.
                val mediaToIngest = value as MediaToIngestEntityModel?
                if (mediaToIngest == null) {
                    flowOf(null)
                } else {
                    val dao = repository.database
                    OriginPartFactory.combine(
                        dao.observeFeedbacks(mediaToIngest.localId).distinctUntilChanged(),
                        repository.database.observeFilesToUpload(mediaToIngest.localId).distinctUntilChanged()
                    ).map(IngestPairMapper(mediaToIngest))
                }
            }
        }
        collector.emitAll(flow)
    }

}
