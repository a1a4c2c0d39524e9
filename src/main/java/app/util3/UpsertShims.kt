// androidx.room.EntityUpsertionAdapter's unique-constraint check (room-runtime 2.6.1), under the
// app.util3 name the DAO callables call it with.
package app.util3

import android.database.sqlite.SQLiteConstraintException

object UpsertAdapter {
    /** Rethrows [ex] unless it is a unique or primary key violation, as Room's upsert does. */
    @JvmStatic
    fun checkUniqueConstraint(ex: SQLiteConstraintException) {
        val message = ex.message ?: throw ex
        if (!message.contains("unique", ignoreCase = true) && !message.contains("2067") && !message.contains("1555")) {
            throw ex
        }
    }
}
