/*
 * Builds a Room database by hand with a single media table and checks that
 * MediaDeleteStatement(db, 0) deletes only the row whose remote_id is bound. MediaTableDb_Impl
 * supplies the open helper, whose onCreate makes the table, and the invalidation tracker. The test
 * inserts two rows with raw SQL, runs the acquired statement and reads back what is left.
 */
package app.album.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Room database holding just the media table, written by hand in place of a generated one. */
abstract class MediaTableDb : RoomDatabase()

/**
 * Room's builder looks up the implementation by the database class name plus _Impl in the same
 * package, so this name and package must stay as they are; the suppression only silences the
 * naming warning.
 */
@Suppress("ClassName")
class MediaTableDb_Impl : MediaTableDb() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE `media` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT)")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                })
                .build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "media")

    override fun clearAllTables() {}
}

/** MediaDeleteStatement is Room's SharedSQLiteStatement; variant 0 deletes one media row by remote id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaDeleteStatementTest {
    @Test
    fun variantZeroDeletesTheMediaWithThatRemoteId() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MediaTableDb::class.java)
            .allowMainThreadQueries()
            .build()
        db.openHelper.writableDatabase.execSQL("INSERT INTO media (remote_id) VALUES ('r1'), ('r2')")

        val shared = MediaDeleteStatement(db, 0)
        val statement = shared.acquire()
        // Bind indexes start at 1, so index 1 is the first placeholder.
        statement.bindString(1, "r1")
        val deleted = statement.executeUpdateDelete()
        // Released only after executing, so the shared statement can be handed out again.
        shared.release(statement)

        assertEquals(1, deleted)
        val cursor = db.query("SELECT remote_id FROM media", null)
        // Reading stops at the first null, which only the end of the cursor gives here because
        // both inserted rows have a remote id.
        val left = generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        cursor.close()
        assertEquals(listOf("r2"), left)
        db.close()
    }
}
