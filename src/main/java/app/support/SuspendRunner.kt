package app.support

import androidx.room.RoomDatabase
import app.model3.FileToUploadDomainModel

/**
 * Stores a file to upload's pre-upload outcome (table file_to_upload, by local id): whether the
 * pre-upload failed and the storage key it was uploaded under.
 */
class SuspendRunner(private val database: RoomDatabase) {
    suspend fun execute(item: FileToUploadDomainModel) {
        val statement = database.compileStatement("UPDATE file_to_upload SET has_preupload_failed = ?, url = ? WHERE local_id = ?")
        statement.bindLong(1, if (item.hasPreUploadFailed) 1L else 0L)
        statement.bindString(2, item.url)
        statement.bindLong(3, item.localId.toLong())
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
