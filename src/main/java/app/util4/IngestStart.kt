package app.util4

import media3.MediaDomainModel
import app.model3.MediaToIngestDomainModel
import media3.MediaWithMediaToIngestDomainModel

/**
 * Pairs one media with each ingest state read for it (FlowBuilderLambda's last kind): no ingest row
 * gives a null mediaToIngest. [continuation] is the lambda's own and unused.
 */
class IngestStart(
    private val item: MediaDomainModel,
    @Suppress("unused") private val continuation: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = MediaWithMediaToIngestDomainModel(item, value as MediaToIngestDomainModel?)
}
