package app.support

import androidx.room.RoomDatabase
import app.model3.IngestionStatus

/**
 * Sets the ingestion status of media to ingest (table media_ingest), by local id. The workers
 * mark their media PROCESSING, TO_BE_UPLOADED, UPLOADING or INGESTING with it.
 */
class ItemListRunner(private val database: RoomDatabase) {
    suspend fun runWithItems(ids: List<Int>, status: IngestionStatus) {
        if (ids.isEmpty()) return
        val placeholders = ids.joinToString(",") { "?" }
        val statement = database.compileStatement("UPDATE media_ingest SET status = ? WHERE local_id IN ($placeholders)")
        statement.bindString(1, status.name)
        ids.forEachIndexed { index, id -> statement.bindLong(index + 2, id.toLong()) }
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            statement.close()
            database.endTransaction()
        }
    }
}
