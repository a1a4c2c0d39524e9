package app.photos

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bridge.ServiceBinding
import app.core.QueryCallable
import app.network.NetworkCalls
import app.network.api.WorkspaceApi
import app.serialization3.CreditEntity
import app.state2.SuccessResult
import app.tags.CommonTagsDomainModel
import java.util.concurrent.Callable

/**
 * app.ui.EditorStateViewModel's common tags, the description form's property types and their
 * tags: the backend's list (tags by property type) is upserted into common_tag through [binding]
 * (a tag the backend dropped keeps its row); the stored rows are read back, so offline the form
 * keeps the last list.
 */
class PhotoEditQueue(private val api: WorkspaceApi, private val binding: ServiceBinding) {
    @Suppress("UNCHECKED_CAST")
    suspend fun commonTags(): List<CommonTagsDomainModel> {
        val dao = binding.database
        val fetched = NetworkCalls.requestWithOptionalCallback(api.getCommonTags(), { tags: Map<String, List<String>> -> tags }, message = "Fetching common tags")
        if (fetched is SuccessResult) {
            val rows = ArrayList((fetched.data as Map<String, List<String>>).flatMap { (type, tags) -> tags.map { CreditEntity(it, type) } })
            CoroutinesRoom.execute(dao.database, true, Callable { QueryCallable(7, dao, rows).call() })
        }
        val query = RoomSQLiteQuery.acquire("SELECT * FROM common_tag", 0)
        val rows = CoroutinesRoom.execute(dao.database, false, Callable { QueryCallable(8, dao, query).call() as List<CreditEntity> })
        return rows.map { CommonTagsDomainModel(it.id, it.category) }
    }
}
