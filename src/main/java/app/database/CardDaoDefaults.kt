package app.database

import app.album.db.MediaStatements
import app.core.QueryCallable
import app.util3.SharedStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The country table's Room DAO implementation (its statements: DeleteStatementFactory 9 inserts,
 * EntityInsertAdapter 24 = DELETE FROM country).
 */
typealias CardDaoImpl = MediaStatements

/**
 * The DAO's default (transaction) method as app.camera2.BranchLambda kind 17 calls it from its
 * merged lambda: the DAO, the countries and the caller's continuation. The table is emptied and
 * the countries written (QueryCallable kind 11). Returns the result or COROUTINE_SUSPENDED.
 */
object CardDaoDefaults {
    @JvmStatic
    fun replaceAll(dao: CardDaoImpl, entries: ArrayList<*>, continuation: Continuation<Any?>): Any? =
        (suspend {
            SharedStatement.runDelete(dao.database, dao.updateStatement)
            QueryCallable(11, dao, entries).call()
        }).startCoroutineUninterceptedOrReturn(continuation)
}
