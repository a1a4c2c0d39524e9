package app.database

import app.album.db.VersionDaoHolder
import app.util.AbstractStreamDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The option table's Room DAO implementation (database.VersionDao). */
typealias VersionDaoImpl = VersionDaoHolder

/**
 * The DAO's default (transaction) method as app.camera2.BranchLambda kind 19 calls it from its
 * merged lambda: the DAO, the entries and the caller's continuation; each entry's options are
 * deleted and written again in their own transactions (AbstractStreamDecoder.deleteEntries).
 * Returns the result or COROUTINE_SUSPENDED.
 */
object VersionDaoDefaults {
    @JvmStatic
    fun replaceAll(dao: VersionDaoImpl, entries: ArrayList<*>, continuation: Continuation<Any?>): Any? =
        (suspend { AbstractStreamDecoder.deleteEntries(dao, entries) }).startCoroutineUninterceptedOrReturn(continuation)
}
