package app.media2

import app.session.SessionStore
import feature.event.TypedUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The MiveRel local data source: the finished AI edits kept on the device for this run, the latest
 * result per media (task) id; a singleton also bound as [SessionStore] (app/mapper/ModuleFunction 18, 19).
 */
class MiveRelLocalDatasource : SessionStore {
    val results = MutableStateFlow<Map<Int, TypedUrl>>(emptyMap())

    fun publish(taskId: Int, result: TypedUrl) {
        results.update { it + (taskId to result) }
    }
}
