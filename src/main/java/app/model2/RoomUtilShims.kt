// Obfuscated androidx.room.util / androidx.room.CoroutinesRoom statics (room-runtime and room-ktx
// 2.6.1) that the DAO code calls under app.model2 names.
package app.model2

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.foreignKeyCheck
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** androidx.room.util.CursorUtil */
object E0_2 {
    /**
     * Room's column lookup returns the column's index, or -1 when the cursor has no such column,
     * so callers must check the result before reading.
     */
    @JvmStatic
    fun g(c: Cursor, name: String): Int = getColumnIndex(c, name)

    /**
     * The same lookup, but it throws IllegalArgumentException for a missing column instead of
     * returning -1.
     */
    @JvmStatic
    fun h(c: Cursor, name: String): Int = getColumnIndexOrThrow(c, name)
}

/** androidx.room.util.DBUtil */
object G0_2 {
    /**
     * Runs the query with no cancellation signal; with maybeCopy true, Room may copy the rows into
     * memory and close the original cursor.
     */
    @JvmStatic
    fun l(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        roomQuery(db, sqLiteQuery, maybeCopy, null)

    /**
     * Runs SQLite's foreign_key_check on the table and throws when it reports any violation.
     */
    @JvmStatic
    fun e(db: SupportSQLiteDatabase, tableName: String) = foreignKeyCheck(db, tableName)
}

/** androidx.room.util.DBUtil under its own name */
object DBUtil {
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        roomQuery(db, sqLiteQuery, maybeCopy, null)

    /**
     * Like the overload above, but the signal lets the caller cancel the running query; a null
     * signal means the query cannot be cancelled.
     */
    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        roomQuery(db, sqLiteQuery, maybeCopy, signal)
}

/** androidx.room.util.StringUtil.appendPlaceholders, count first */
object K0_2 {
    /**
     * The arguments are swapped from Room's order. It appends count comma-joined "?" marks, so 3
     * gives "?,?,?" and 0 appends nothing.
     */
    @JvmStatic
    fun a(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}

/** androidx.room.util.RelationUtil */
object I0_2 {
    /**
     * Room calls fetchBlock once on the whole map. Above 999 keys it calls it on successive
     * batches of at most 999, so each query stays under SQLite's bind-variable limit, and copies
     * each batch's results back into the map.
     */
    @JvmStatic
    fun <V> n(map: LongSparseArray<V>, isRelationCollection: Boolean, fetchBlock: (LongSparseArray<V>) -> Unit) =
        recursiveFetchLongSparseArray(map, isRelationCollection, fetchBlock)
}

/** androidx.room.CoroutinesRoom */
object V0_2 {
    /**
     * The flow runs callable when collected and again each time one of tableNames is invalidated;
     * inTransaction wraps each run in a transaction.
     */
    @JvmStatic
    fun <R> f(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable)

    /** execute outside a transaction, cancellable */
    suspend fun <R> g(db: RoomDatabase, cancellationSignal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, callable)

    /** execute in a transaction (its end tells the tables' observers) */
    suspend fun <R> h(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(callable) })
}

/** androidx.room.util.CursorUtil.getColumnIndexOrThrow under the name QueryCallable reads it with */
object CursorColumns {
    @JvmStatic
    fun indexOrThrow(c: Cursor, name: String): Int = getColumnIndexOrThrow(c, name)
}

/** androidx.room.Room: d = databaseBuilder. */
object q0_2 {
    @JvmStatic
    fun <T : RoomDatabase> d(context: android.content.Context, klass: Class<T>, name: String?): RoomBuilder<T> =
        RoomBuilder(androidx.room.Room.databaseBuilder(context, klass, name))
}

/**
 * RoomDatabase.Builder with the fields the code sets: l = requireMigration, m =
 * allowDestructiveMigrationOnDowngrade (both true is fallbackToDestructiveMigrationOnDowngrade());
 * a = addMigrations, b = build.
 */
class RoomBuilder<T : RoomDatabase>(val builder: RoomDatabase.Builder<T>) {
    var l: Boolean = true

    /**
     * Setting m to true turns on destructive fallback on downgrade only when l is already true, so
     * l must be set first; setting m back to false does not undo it.
     */
    var m: Boolean = false
        set(value) {
            field = value
            if (value && l) builder.fallbackToDestructiveMigrationOnDowngrade()
        }

    /**
     * Returns this so that calls can be chained; the migrations are applied when the database is
     * built.
     */
    fun a(vararg migrations: androidx.room.migration.Migration): RoomBuilder<T> {
        builder.addMigrations(*migrations)
        return this
    }

    fun b(): T = builder.build()
}
