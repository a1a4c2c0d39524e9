package app.album.sync

import androidx.room.RoomDatabase
import app.album3.AlbumSource
import app.album3.IngestionStatus

/**
 * Sets an album's state (table album), by local id, and with it the reason it failed when one is
 * given. The workers mark their album FAILED with it; PendingUploadSync sets it back to TO_INGEST.
 */
class IngestDao(private val database: RoomDatabase) {
    suspend fun updateStatus(albumLocalId: Int, status: IngestionStatus, reason: AlbumSource? = null) {
        val statement = if (reason == null) {
            database.compileStatement("UPDATE album SET state = ? WHERE local_id = ?").apply {
                bindString(1, status.name)
                bindLong(2, albumLocalId.toLong())
            }
        } else {
            database.compileStatement("UPDATE album SET state = ?, last_failing_reason = ? WHERE local_id = ?").apply {
                bindString(1, status.name)
                bindString(2, reason.name)
                bindLong(3, albumLocalId.toLong())
            }
        }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    }
}
