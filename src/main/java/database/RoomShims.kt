// database.executeTransaction = room-ktx RoomDatabase.withTransaction (2.6.1).
package database

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/**
 * Runs block in one Room transaction; an exception from block rolls it back.
 */
suspend fun <R> RoomDatabase.executeTransaction(block: suspend () -> R): R = withTransaction(block)
