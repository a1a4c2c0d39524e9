/*
 * Writes the room type found for one media to ingest: the shared statement is acquired, bound, run
 * inside a transaction, then released.
 */
package app.support

import androidx.room.RoomDatabase
import app.album.db.MediaDeleteStatement

/** Stores the room type found for one media to ingest (MediaDeleteStatement variant 5). */
class SetMediaToIngestRoomTypeUseCase(private val database: RoomDatabase) {
    private val statement = MediaDeleteStatement(database, 5)

    suspend fun runWithId(roomType: String, id: Int) {
        val query = statement.acquire()
        // Placeholder 1 takes the room type and placeholder 2 the id, the reverse of the parameter
        // order.
        query.bindString(1, roomType)
        query.bindLong(2, id.toLong())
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
