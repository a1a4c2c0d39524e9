package app.util3

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAOs' shared statements (kinds 20 to 29); kind selects the SQL. Callers bind the placeholders and run
 * executeUpdateDelete inside their own transaction. The same merged class is also named
 * EntityInsertAdapter (kinds 24 to 29).
 */
open class SharedStatement(
    database: RoomDatabase,
    val kind: Int,
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = when (kind) {
        // AlbumDao: one album by its local id (UpdateByIdTask binds the id at 1).
        20 -> "DELETE FROM album WHERE local_id = ?"
        // AlbumInformationDao.clear, run at logout.
        23 -> "DELETE FROM album_information"
        // The clear of the country, credits, license and locale DAOs; credits and license are
        // cleared at logout.
        24 -> "DELETE FROM country"
        25 -> "DELETE FROM credits"
        26 -> "DELETE FROM license"
        27 -> "DELETE FROM locale"
        // MediaDao: a media's versions by the media's local id, before its new versions are
        // written (upsertMediaList), and one rating by its id.
        28 -> "DELETE FROM media_version WHERE media_id = ?"
        29 -> "DELETE FROM media_rating WHERE id = ?"
        // AlbumDao builds kinds 21 and 22 as well, but no caller of theirs is left to give their SQL.
        else -> throw IllegalStateException("No statement for kind $kind")
    }

    companion object {
        /** Runs an unbound delete statement in one transaction: the DAOs' clear() at logout. */
        @JvmStatic
        fun runDelete(database: RoomDatabase, statement: SharedSQLiteStatement) {
            val query = statement.acquire()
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
}
