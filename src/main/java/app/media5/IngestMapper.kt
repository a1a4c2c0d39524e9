package app.media5

import kotlinx.coroutines.flow.Flow

/**
 * Maps a stored media_ingest row to the flow of its domain model through [repository] (kind 3,
 * FlowBuilderLambda's last kind). [continuation] is the lambda's own and unused.
 */
class IngestMapper(
    @Suppress("unused") private val continuation: Any?,
    private val repository: ZenraNexRepository,
    private val kind: Int,
) : suspend (Any?) -> Flow<Any?> {
    override suspend fun invoke(entity: Any?): Flow<Any?> = when (kind) {
        3 -> repository.toDomainModel(entity)
        else -> TODO("IngestMapper kind $kind")
    }
}
