/*
 * Marks one media to ingest as compressed: the shared statement is acquired, bound to the id, run
 * inside a transaction, then released.
 */
package app.support

import androidx.room.RoomDatabase
import app.album.db.MediaDeleteStatement

/** Marks one media to ingest as compressed (MediaDeleteStatement variant 4: is_compressed = 1). */
class ItemRunner(private val database: RoomDatabase) {
    private val statement = MediaDeleteStatement(database, 4)

    suspend fun runWithId(id: Int) {
        val query = statement.acquire()
        query.bindLong(1, id.toLong())
        // Releasing in the outer finally hands the statement back even when the update or the
        // transaction throws.
        try {
            database.beginTransaction()
            try {
                query.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(query)
        }
    }
}
