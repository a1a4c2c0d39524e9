package sync

import app.album.db.VersionDaoHolder
import app.core.QueryCallable
import app.dto.ItemDto
import app.gateway.ApiGateway
import app.model2.V0_2
import app.option.OptionDomainModel
import app.syncsource.SyncContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import s3.z
import s3.b

/**
 * The options chosen for the medias to ingest (table option), re-emitted on every change of the
 * table. Each option names its media to ingest (mediaToIngestLocalId).
 */
class ContextProvider(private val context: SyncContext) {
    fun current(): Flow<List<OptionDomainModel>> {
        val dao: VersionDaoHolder = (context.gateway as ApiGateway).dao
        val query = z.b(0, "SELECT * FROM option")
        return V0_2.f(dao.database, false, arrayOf("option"), QueryCallable(24, dao, query))
            .map { items ->
                (items as List<ItemDto>).map { OptionDomainModel(it.key, it.mediaToIngestLocalId, it.name) }
            }
    }
}
