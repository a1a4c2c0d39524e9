/*
 * Opens PersistentDataBase in two ways on the test thread. The first test builds an in-memory
 * database, writes a row with raw SQL and clears it. The second creates an "app_database" file at
 * user version 27 with a plain SupportSQLiteOpenHelper and closes it. It then reopens the same
 * file through Room with the migration objects listed in the builder, so Room has to upgrade the
 * existing file instead of creating it. Reading the album row inserted at version 27 is what opens
 * the database and checks the upgraded schema.
 */
package com.cyvinor.realtors.persistence

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import app.database.migrations.SchemaMigration
import media2.MediaDatabaseMigration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Application is set to the plain platform class, so the app's own Application is not started for
 * these database-only tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
/**
 * PersistentDataBase_Impl against the registered migrations: a fresh database opens and clears, and a
 * version 27 database goes through the builder's migrations 27 to 37 (with the auto migration
 * 35 to 36) and passes Room's schema validation.
 */
class PersistentDataBaseMigrationTest {
    @Test
    fun freshDatabaseOpens() {
        // Room opens lazily, so the database is only created and checked when
        // openHelper.writableDatabase is first used on the next line.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), PersistentDataBase::class.java).allowMainThreadQueries().build()
        // The insert must give every NOT NULL column of the current album table that lacks a
        // default; local_id is left to AUTOINCREMENT.
        db.openHelper.writableDatabase.execSQL("INSERT INTO album (name, created_at, viewed_by_user, user_id, reference, state, total_medias, last_failing_reason) VALUES ('a', 'x', 0, 'u', 'r', 'processed', 0, 'unknown')")
        // clearAllTables empties every table but keeps the schema, so it runs against all tables
        // of the freshly created database.
        db.clearAllTables()
        db.close()
    }

    @Test
    fun version27MigratesTo37AndValidates() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The helper is given a version of 27, which it writes as the file's user version when
        // onCreate runs. Room later reads that version to choose its migrations.
        val config = SupportSQLiteOpenHelper.Configuration.builder(context).name("app_database")
            .callback(object : SupportSQLiteOpenHelper.Callback(27) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // A hand-written copy of the version 27 schema that the migrations start from.
                    // For example, album has no last_failing_reason column and media_ingest has no
                    // status column. These statements must match what the migrations expect to
                    // find, or they fail when altering or copying tables.
                    listOf(
                        "CREATE TABLE IF NOT EXISTS `album` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `cover` TEXT, `viewed_by_user` INTEGER NOT NULL DEFAULT 0, `rate` INTEGER, `user_id` TEXT NOT NULL DEFAULT '0', `state` TEXT NOT NULL DEFAULT 'processed', `total_medias` INTEGER NOT NULL DEFAULT 0, `cover_cdn_s3_key` TEXT DEFAULT NULL, `reference` TEXT NOT NULL DEFAULT '')",
                        "CREATE TABLE IF NOT EXISTS `media` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `album_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `author` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`album_id`) REFERENCES `album`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE INDEX IF NOT EXISTS `index_media_album_id` ON `media` (`album_id`)",
                        "CREATE TABLE IF NOT EXISTS `media_version` (`remote_id` TEXT NOT NULL, `media_id` INTEGER NOT NULL, `normal_url` TEXT NOT NULL, `cdn_s3_key` TEXT NOT NULL DEFAULT '', `order` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`remote_id`))",
                        "CREATE TABLE IF NOT EXISTS `media_rating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_remote_id` TEXT NOT NULL, `positive_rating` INTEGER NOT NULL DEFAULT 0, `negative_rating` INTEGER NOT NULL DEFAULT 0)",
                        "CREATE TABLE IF NOT EXISTS `media_ingest` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT NOT NULL DEFAULT 'ras', `media_id` INTEGER NOT NULL, `locale` TEXT NOT NULL, `shot_name` TEXT NOT NULL, `angle` TEXT NOT NULL, `is_compressed` INTEGER NOT NULL DEFAULT 1, `album_id` INTEGER NOT NULL DEFAULT -1, `hdr_mode` TEXT NOT NULL DEFAULT 'off', `hdr_classifier_response` INTEGER NOT NULL DEFAULT 0, `batch_id` TEXT, `batch_creation_date` TEXT, `is_validated_by_user` INTEGER NOT NULL DEFAULT 1, `room_type` TEXT NOT NULL DEFAULT 'Unknown', FOREIGN KEY (media_id) REFERENCES media (local_id) ON UPDATE NO ACTION ON DELETE CASCADE)",
                        "CREATE INDEX IF NOT EXISTS `index_media_ingest_media_id` ON `media_ingest` (`media_id`)",
                        "CREATE TABLE IF NOT EXISTS `media_ingest_feedback` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_id` INTEGER NOT NULL, `feedback_type` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_media_ingest_feedback_media_to_ingest_id_feedback_type` ON `media_ingest_feedback` (`media_to_ingest_id`, `feedback_type`)",
                        "CREATE TABLE IF NOT EXISTS `file_to_upload` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_id` INTEGER NOT NULL DEFAULT -1, `has_preupload_failed` INTEGER NOT NULL DEFAULT 0, `is_result_file` INTEGER NOT NULL DEFAULT 0, `file_path` TEXT NOT NULL DEFAULT '', `exposition` TEXT DEFAULT NULL, `url` TEXT NOT NULL DEFAULT '', `is_imported_from_gallery` INTEGER NOT NULL DEFAULT 0, `album_local_id` INTEGER NOT NULL DEFAULT -1, FOREIGN KEY (media_to_ingest_id) REFERENCES media_ingest (local_id) ON UPDATE NO ACTION ON DELETE CASCADE)",
                        "CREATE INDEX IF NOT EXISTS `index_file_to_upload_media_to_ingest_id` ON `file_to_upload` (`media_to_ingest_id`)",
                        "CREATE TABLE IF NOT EXISTS `option` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_local_id` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_local_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE INDEX IF NOT EXISTS `index_option_media_to_ingest_local_id` ON `option` (`media_to_ingest_local_id`)",
                        "CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phone` TEXT, `country_code` TEXT NOT NULL, `locale` TEXT NOT NULL, `reference` TEXT DEFAULT NULL, `roles` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `country` (`country_code` TEXT NOT NULL, `emoji_flag` TEXT NOT NULL, `country_name` TEXT NOT NULL, PRIMARY KEY(`country_code`))",
                        "CREATE TABLE IF NOT EXISTS `locale` (`country_code` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`country_code`))",
                        "CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `app` TEXT NOT NULL, `latestAndroidBuild` TEXT NOT NULL, `latestAndroidVersion` TEXT NOT NULL, `market` TEXT NOT NULL, `account` TEXT NOT NULL, `appUuid` TEXT NOT NULL, `settingsHelpCenter` TEXT NOT NULL, `settingsPrivacyPolicy` TEXT NOT NULL, `settingsTermsOfUse` TEXT NOT NULL, `settingsContactForm` TEXT NOT NULL, `settingsPremiumSubscriptionUrl` TEXT NOT NULL, `sdksettingsUrl` TEXT NOT NULL, `sdkcallbackUrl` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `workspace_config` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `credits` (`id` INTEGER NOT NULL, `next_renew_date` TEXT, `property_count` INTEGER, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `license` (`id` INTEGER NOT NULL, `type` TEXT, `expiration_date` TEXT, `free_trial_total_period` INTEGER, `free_trial_total_property_credits` INTEGER, `premium_benefits` TEXT, PRIMARY KEY(`id`))",
                    ).forEach { db.execSQL(it) }
                    // A single album row with only name and created_at, so every other column
                    // takes its default. It has to survive every migration step to be read at the
                    // end.
                    db.execSQL("INSERT INTO album (name, created_at) VALUES ('a', 'x')")
                }
                // Left empty because this helper is only ever opened at version 27, so it never
                // has a lower version to upgrade from.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        // Getting writableDatabase creates the file and runs onCreate. Closing it releases the
        // file before Room opens the same name.
        FrameworkSQLiteOpenHelperFactory().create(config).also { it.writableDatabase; it.close() }

        // The list goes 27→28 through 34→35, then 36→37. No 35→36 step is passed here, so that
        // step has to come from the database class itself. Room fails the open if any step between
        // 27 and its own version is missing.
        val db = Room.databaseBuilder(context, PersistentDataBase::class.java, "app_database").allowMainThreadQueries()
            .addMigrations(
                SchemaMigration(27, 28, 27), SchemaMigration(28, 29, 28), SchemaMigration(29, 30, 29),
                MediaDatabaseMigration(30, 31, 0), MediaDatabaseMigration(31, 32, 1), MediaDatabaseMigration(32, 33, 2),
                MediaDatabaseMigration(33, 34, 3), MediaDatabaseMigration(34, 35, 4), MediaDatabaseMigration(36, 37, 5),
            ).build()
        // This first access runs the migrations and Room's schema check. A mismatch in any
        // migrated table throws here, before the query runs.
        val c = db.openHelper.writableDatabase.query("SELECT last_failing_reason FROM album")
        c.moveToFirst()
        // The column did not exist in the version 27 table, so this value is what the migrations
        // write into the old row.
        assertEquals("unknown", c.getString(0))
        c.close()
        db.close()
    }
}
