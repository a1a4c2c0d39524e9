package app.tasks3

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Runs a block of DAO calls in one transaction of the database (room-ktx withTransaction). */
object SyncExecutor {
    suspend fun <R> execute(database: RoomDatabase, block: suspend () -> R): R = database.withTransaction(block)
}
