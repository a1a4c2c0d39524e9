// Obfuscated androidx.room names (room-runtime 2.6.1) as the code calls them.
package s3

import androidx.room.EntityInsertionAdapter
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

typealias t_2 = RoomDatabase
typealias s_2<T> = RoomDatabase.Builder<T>
typealias z = RoomSQLiteQuery
typealias j<T> = EntityInsertionAdapter<T>
typealias p_2 = InvalidationTracker

/** RoomDatabase.beginTransaction */
fun RoomDatabase.c() = beginTransaction()

/** RoomDatabase.setTransactionSuccessful */
fun RoomDatabase.q() = setTransactionSuccessful()

/** RoomDatabase.endTransaction */
fun RoomDatabase.k() = endTransaction()

/** RoomDatabase.assertNotMainThread */
fun RoomDatabase.b() = assertNotMainThread()

/** RoomSQLiteQuery.acquire, argument count first. */
fun RoomSQLiteQuery.Companion.b(argCount: Int, sql: String): RoomSQLiteQuery = acquire(sql, argCount)

/** RoomSQLiteQuery.bindString */
fun RoomSQLiteQuery.e(index: Int, value: String) = bindString(index, value)

/** RoomSQLiteQuery.bindLong */
fun RoomSQLiteQuery.v(index: Int, value: Long) = bindLong(index, value)

/** RoomSQLiteQuery.release */
fun RoomSQLiteQuery.d() = release()

/** Room.databaseBuilder(context, klass, name), under the builder's name as the code calls it. */
@Suppress("UNCHECKED_CAST")
fun s_2(context: android.content.Context?, klass: Class<*>?, name: String?): RoomDatabase.Builder<*> =
    androidx.room.Room.databaseBuilder(context!!, klass as Class<RoomDatabase>, name)

/** RoomDatabase.backingFieldMap */
val RoomDatabase.k: MutableMap<String, Any> get() = backingFieldMap

/** RoomDatabase.queryExecutor (throws while the executor is unset) */
val RoomDatabase.b: java.util.concurrent.Executor? get() = queryExecutor

/** RoomDatabase.transactionExecutor (throws while the executor is unset) */
val RoomDatabase.c: java.util.concurrent.Executor? get() = transactionExecutor
