package app.media2

import feature.event.TypedUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The finished AI edits kept on the device for this run, the latest result per media (task) id. */
class MiveRelLocalDatasource {
    val results = MutableStateFlow<Map<Int, TypedUrl>>(emptyMap())

    fun publish(taskId: Int, result: TypedUrl) {
        results.update { it + (taskId to result) }
    }
}
