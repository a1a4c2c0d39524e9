package app.flow

import app.album.db.ConfigDao
import app.album.db.ConfigQueryCallable
import app.model2.V0_2
import app.util3.IoDispatcher
import s3.b
import s3.z

/**
 * The stored app configuration as a flow of its domain model (the paywall's terms and privacy
 * links): the app_config row, again whenever it changes, null while none is stored.
 */
class IoDispatcherProvider(private val dao: ConfigDao) {
    fun observe(): IoDispatcher {
        val statement = z.b(0, "SELECT * FROM app_config LIMIT 1")
        return IoDispatcher(V0_2.f(dao.database, false, arrayOf("app_config"), ConfigQueryCallable(dao, statement, 0)), 8)
    }
}
