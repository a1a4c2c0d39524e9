// androidx.room.EntityUpsertionAdapter's unique-constraint check (room-runtime 2.6.1), under the
// app.util3 name the DAO callables call it with. The same name is WorkManager's PreferenceDao_Impl
// insertion adapter (androidx.room.EntityInsertionAdapter<Preference>) that DataHolder kind 0 builds.
package app.util3

import android.database.sqlite.SQLiteConstraintException
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class UpsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<PreferenceEntry>(database) {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: PreferenceEntry) {
        statement.bindString(1, entity.key)
        val value = entity.value
        if (value == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, value)
        }
    }

    companion object {
    /** Rethrows [ex] unless it is a unique or primary key violation, as Room's upsert does. */
    @JvmStatic
    fun checkUniqueConstraint(ex: SQLiteConstraintException) {
        val message = ex.message ?: throw ex
        if (!message.contains("unique", ignoreCase = true) && !message.contains("2067") && !message.contains("1555")) {
            throw ex
        }
    }
    }
}

/** WorkManager's androidx.work.impl.model.Preference (work-runtime 2.9.1): key and long_value. */
typealias PreferenceEntry = androidx.work.impl.model.Preference
