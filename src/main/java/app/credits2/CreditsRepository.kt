package app.credits2

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.album.db.ZenraNexDao2
import app.core.QueryCallable
import app.credits.CreditsEntityModel
import app.network.api.WorkspaceApi
import app.share.StateMapper
import credits.BadgeKind
import credits.CreditsDomainModel
import java.util.concurrent.Callable

/**
 * The workspace's credits: fetched through [api], kept as the single row of the `credits` table.
 * HomeViewModel reads them through [source], which is this repository.
 */
class CreditsRepository(
    @JvmField val api: WorkspaceApi,
    private val dao: ZenraNexDao2,
) {
    @JvmField val source: CreditsRepository = this

    // Emits the stored credits (StepRouter step 11) again whenever the credits table changes.
    fun observe(): StateMapper {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM credits LIMIT 1", 0)
        val flow = CoroutinesRoom.createFlow(dao.database, false, arrayOf("credits"), QueryCallable(14, dao, query))
        return StateMapper(flow, 7)
    }

    fun stateMapper(): StateMapper = observe()

    // Only the PROPERTY balance has a column; the row is replaced as a whole.
    suspend fun saveCredits(credits: CreditsDomainModel) {
        val property = credits.creditsByCategory[BadgeKind.PROPERTY]
        val entity = CreditsEntityModel(0, property?.count, property?.nextRenewDate)
        CoroutinesRoom.execute(dao.database, true, Callable { QueryCallable(13, dao, entity).call() })
    }
}
