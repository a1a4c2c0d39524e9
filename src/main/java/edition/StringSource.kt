package edition

import app.media2.MiveRelLocalDatasource
import app.miverel.MiveRelDatasource
import feature.event.TypedUrl

/**
 * The AI edit repository the edit runners and the result poller use: repository is the backend
 * (MiveRelRemoteDatasource), publish keeps a finished result for its media in the local store.
 */
class StringSource(
    @JvmField val repository: MiveRelDatasource,
    @JvmField val localDatasource: MiveRelLocalDatasource,
) {
    fun publish(taskId: Int, result: TypedUrl) = localDatasource.publish(taskId, result)
}
