/*
 * Turns options into ItemDto rows and upserts them in one SyncExecutor call on the DAO's database.
 */
package sync

import app.dto.ItemDto
import app.gateway.ApiGateway
import app.option.OptionDomainModel
import app.tasks3.SyncExecutor
import app.syncsource.SyncContext

class ItemSyncer(
    private val context: SyncContext
) {
    suspend fun syncItems(
        options: ArrayList<OptionDomainModel>,
    ) {
        // The cast throws ClassCastException if the context's gateway is not an ApiGateway.
        val dao = (context.gateway as ApiGateway).dao
        val items = options.map { option ->
            ItemDto(option.key, 0, option.mediaToIngestLocalId, option.name)
        }
        SyncExecutor.execute(dao.database) { dao.queryHelper.upsert(items) }
    }
}
