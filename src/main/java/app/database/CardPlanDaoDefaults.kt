package app.database

import app.album.db.MediaVersionStatements
import app.core.QueryCallable
import app.util3.SharedStatement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The locale table's Room DAO implementation (its statements: DeleteStatementFactory 10 inserts,
 * EntityInsertAdapter 27 = DELETE FROM locale).
 */
typealias CardPlanDaoImpl = MediaVersionStatements

/**
 * The DAO's default (transaction) method as app.camera2.BranchLambda kind 18 calls it from its
 * merged lambda: the DAO, the locales and the caller's continuation. The table is emptied and
 * the locales written (QueryCallable kind 17). Returns the result or COROUTINE_SUSPENDED.
 */
object CardPlanDaoDefaults {
    @JvmStatic
    fun replaceAll(dao: CardPlanDaoImpl, entries: ArrayList<*>, continuation: Continuation<Any?>): Any? =
        (suspend {
            SharedStatement.runDelete(dao.database, dao.versionUpdateStatement)
            QueryCallable(17, dao, entries).call()
        }).startCoroutineUninterceptedOrReturn(continuation)
}
