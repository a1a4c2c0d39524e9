package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SchemaMigration(19, 20, 20), as the database builder registers it, on a version 19 database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchemaMigrationTest {
    /**
     * Version 19 in the callback makes onCreate run once on the fresh database, so only the two
     * tables it creates exist before migrating; onUpgrade stays empty because the version never
     * changes here.
     */
    private fun openVersion19(): SupportSQLiteDatabase {
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(19) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // reference and is_compressed have defaults, which lets the insert below leave
                    // them out.
                    db.execSQL("CREATE TABLE `media_ingest` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT NOT NULL DEFAULT 'ras', `media_id` INTEGER NOT NULL, `locale` TEXT NOT NULL, `shot_name` TEXT NOT NULL, `angle` TEXT NOT NULL, `is_compressed` INTEGER NOT NULL DEFAULT 1)")
                    db.execSQL("CREATE TABLE `json_data` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase
    }

    private fun columns(db: SupportSQLiteDatabase, table: String): List<String> {
        val cursor = db.query("PRAGMA table_info(`$table`)")
        // Column 1 of table_info is the column name; the sequence ends at the first null, when the
        // cursor runs out of rows. A missing table yields no rows and so an empty list.
        val names = generateSequence { if (cursor.moveToNext()) cursor.getString(1) else null }.toList()
        cursor.close()
        return names
    }

    @Test
    fun addsTheConfigAndLicenseTablesAndTheBatchColumnsKeepingMediaToIngest() {
        val db = openVersion19()
        db.execSQL("INSERT INTO media_ingest (media_id, locale, shot_name, angle) VALUES (7, 'fr-FR', 'living', '{}')")

        // Only the start and end versions are asserted; the third argument is passed as the
        // builder passes it and isn't checked.
        val migration = SchemaMigration(19, 20, 20)
        assertEquals(19, migration.startVersion)
        assertEquals(20, migration.endVersion)
        migration.migrate(db)

        assertEquals(
            listOf("id", "app", "latestAndroidBuild", "latestAndroidVersion", "market", "account", "appUuid",
                "settingsHelpCenter", "settingsPrivacyPolicy", "settingsTermsOfUse", "settingsContactForm",
                "settingsPremiumSubscriptionUrl", "sdksettingsUrl", "sdkcallbackUrl"),
            columns(db, "app_config"),
        )
        assertEquals(listOf("id", "json"), columns(db, "workspace_config"))
        assertTrue(columns(db, "license").containsAll(listOf("id", "status", "type")))
        // An empty column list is how a dropped table shows up through table_info.
        assertEquals(emptyList<String>(), columns(db, "json_data"))

        val cursor = db.query("SELECT media_id, batch_id, batch_creation_date FROM media_ingest")
        assertTrue(cursor.moveToFirst())
        assertEquals(7, cursor.getInt(0))
        // Neither batch column existed when the row was inserted, so both read null for it after
        // the migration.
        assertTrue(cursor.isNull(1))
        assertTrue(cursor.isNull(2))
        cursor.close()
        db.close()
    }
}
