/*
 * Applies one Room schema migration whose SQL is picked by an integer step code, not by the
 * version pair handed to the Migration superclass. Each instance keeps its step code in a final
 * field. When Room calls migrate with the open database, the switch runs only that step's
 * statements and then returns. Table rebuilds use a fixed sequence: create a `_new_` table, copy
 * rows into it, drop the old table, then rename the new one. Several steps pass their statements
 * to e_2.s, and two also call G0_2.e with the rebuilt table's name.
 */
package app.database.migrations;

import F3.e_2;

import logging.AppLogger;

import android.database.sqlite.SQLiteException;

import app.model2.G0_2;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room decides when to apply an instance from the start and end versions given to the superclass,
 * while the step code only picks the SQL; nothing in this class checks that the two agree.
 */
public final class SchemaMigration extends Migration {
    // Selects which migration step runs in a(b_2).
    public final int version;

    /**
     * Lets a caller pair any step code with any version range. For example, SchemaMigration(27,
     * 28, 3) runs the `file_to_upload` column addition when Room upgrades from 27 to 28.
     */
    public SchemaMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    // Steps 10, 12 and 14 carry fixed start/end versions; any other value migrates 10 -> 11.
    public SchemaMigration(int version) {
        // Both bounds come from the same nested conditionals. Version 12 gives super(35, 36),
        // version 14 gives super(4, 5), and version 3 falls through to super(10, 11).
        super(version == 10 ? 23 : version == 12 ? 35 : version == 14 ? 4 : 10, version == 10 ? 24 : version == 12 ? 36 : version == 14 ? 5 : 11);
        this.version = version;
    }

    /**
     * Every case ends in return, so one call runs exactly one step's statements and never falls
     * into the next case.
     */
    @Override
    public void migrate(SupportSQLiteDatabase supportDatabase) {
        // A code outside 0 to 28 does not fail; it lands in default and runs the `media` reference
        // column addition.
        switch (this.version) {
            case 0:
                // `state` is added to the old `album` first, and then the table is rebuilt. The
                // INSERT column list leaves out `state`, so every copied row takes the new table's
                // default 'sent'.
                e_2.s(
                        supportDatabase,
                        "ALTER TABLE `album` ADD COLUMN `state` TEXT NOT NULL DEFAULT 'sent'",
                        "CREATE TABLE IF NOT EXISTS `_new_album` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `cover` TEXT, `viewed_by_user` INTEGER NOT NULL DEFAULT 0, `rate` INTEGER, `user_id` TEXT NOT NULL DEFAULT '0', `state` TEXT NOT NULL DEFAULT 'sent', `total_medias` INTEGER NOT NULL DEFAULT 0)",
                        "INSERT INTO `_new_album` (`local_id`,`remote_id`,`name`,`created_at`,`cover`,`viewed_by_user`,`rate`,`user_id`,`total_medias`) SELECT `local_id`,`remote_id`,`name`,`created_at`,`cover`,`viewed_by_user`,`rate`,`user_id`,`total_medias` FROM `album`",
                        "DROP TABLE `album`"
                );
                // The rename runs after the old `album` is dropped because SQLite will not rename
                // a table onto a name that is still in use.
                supportDatabase.execSQL("ALTER TABLE `_new_album` RENAME TO `album`");
                return;
            case 1:
                // This rebuild only changes the `state` default from 'sent' to 'processed'. Here
                // `state` is in the copy list, so existing rows keep their values and only rows
                // inserted later get the new default.
                e_2.s(
                        supportDatabase,
                        "CREATE TABLE IF NOT EXISTS `_new_album` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `cover` TEXT, `viewed_by_user` INTEGER NOT NULL DEFAULT 0, `rate` INTEGER, `user_id` TEXT NOT NULL DEFAULT '0', `state` TEXT NOT NULL DEFAULT 'processed', `total_medias` INTEGER NOT NULL DEFAULT 0)",
                        "INSERT INTO `_new_album` (`local_id`,`remote_id`,`name`,`created_at`,`cover`,`viewed_by_user`,`rate`,`user_id`,`state`,`total_medias`) SELECT `local_id`,`remote_id`,`name`,`created_at`,`cover`,`viewed_by_user`,`rate`,`user_id`,`state`,`total_medias` FROM `album`",
                        "DROP TABLE `album`",
                        "ALTER TABLE `_new_album` RENAME TO `album`"
                );
                return;
            case 2:
                supportDatabase.execSQL("ALTER TABLE `album` ADD COLUMN `cover_cdn_s3_key` TEXT DEFAULT NULL");
                // SQLite rejects ADD COLUMN for a NOT NULL column without a non-null default. That
                // is why `cdn_s3_key` gets '' while the nullable album column can default to NULL.
                supportDatabase.execSQL("ALTER TABLE `media_version` ADD COLUMN `cdn_s3_key` TEXT NOT NULL DEFAULT ''");
                return;
            case 3:
                supportDatabase.execSQL("ALTER TABLE `file_to_upload` ADD COLUMN `is_imported_from_gallery` INTEGER NOT NULL DEFAULT 0");
                return;
            case 4:
                supportDatabase.execSQL("ALTER TABLE `album` ADD COLUMN `reference` TEXT NOT NULL DEFAULT ''");
                // As with every NOT NULL addition here, the default of -1 fills the column for
                // rows that already exist.
                supportDatabase.execSQL("ALTER TABLE `file_to_upload` ADD COLUMN `album_local_id` INTEGER NOT NULL DEFAULT -1");
                return;
            case 5:
                supportDatabase.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `hdr_classifier_response` INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                // IF NOT EXISTS turns the three CREATE statements into no-ops when those tables
                // are present, but the ALTER on `media_ingest` has no such guard.
                e_2.s(
                        supportDatabase,
                        "ALTER TABLE `media_ingest` ADD COLUMN `album_id` INTEGER NOT NULL DEFAULT -1",
                        "CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phone` TEXT, `country_code` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `country` (`country_code` TEXT NOT NULL, `emoji_flag` TEXT NOT NULL, `country_name` TEXT NOT NULL, PRIMARY KEY(`country_code`))",
                        "CREATE TABLE IF NOT EXISTS `locale` (`country_code` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`country_code`))"
                );
                return;
            case 7:
                supportDatabase.execSQL("ALTER TABLE `user` ADD COLUMN `reference` TEXT DEFAULT NULL");
                return;
            case 8:
                supportDatabase.execSQL("ALTER TABLE `user` ADD COLUMN `roles` TEXT NOT NULL DEFAULT '[]'");
                return;
            case 9:
                // Child tables are created in foreign-key order: `media` before `option` and
                // `media_ingest`, and `media_ingest` before `media_ingest_error`.
                e_2.s(
                        supportDatabase,
                        "CREATE TABLE IF NOT EXISTS `media` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `album_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, FOREIGN KEY(`album_id`) REFERENCES `album`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE TABLE IF NOT EXISTS `option` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `album_id` INTEGER NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`album_id`) REFERENCES `album`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "CREATE UNIQUE INDEX IF NOT EXISTS `index_option_album_id_key` ON `option` (`album_id`, `key`)",
                        "CREATE TABLE IF NOT EXISTS `media_ingest` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` INTEGER NOT NULL, `pre_upload_url` TEXT, `path` TEXT NOT NULL, `locale` TEXT NOT NULL, `shot_name` TEXT NOT NULL, `angle` TEXT NOT NULL, FOREIGN KEY(`media_id`) REFERENCES `media`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                );
                // `album` is created after `media` and `option`, which reference it. SQLite
                // accepts this because a foreign-key target is checked when rows are written, not
                // when the table is declared.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `album` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `cover` TEXT, `is_fully_delivered` INTEGER NOT NULL)");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `media_ingest_error` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_id` INTEGER NOT NULL, `error_type` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                return;
            case 10:
                // The rebuild keeps only the five listed columns of `media_version`. Any other
                // column, such as `small_url` from the table created in step 15, is not carried
                // over.
                e_2.s(
                        supportDatabase,
                        "CREATE TABLE IF NOT EXISTS `_new_media_version` (`remote_id` TEXT NOT NULL, `media_id` INTEGER NOT NULL, `normal_url` TEXT NOT NULL, `cdn_s3_key` TEXT NOT NULL DEFAULT '', `order` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`remote_id`))",
                        "INSERT INTO `_new_media_version` (`remote_id`,`media_id`,`normal_url`,`cdn_s3_key`,`order`) SELECT `remote_id`,`media_id`,`normal_url`,`cdn_s3_key`,`order` FROM `media_version`",
                        "DROP TABLE `media_version`",
                        "ALTER TABLE `_new_media_version` RENAME TO `media_version`"
                );
                return;
            case 11:
                // Both new `media_ingest` columns get defaults, so existing rows read 0 for
                // `has_pre_upload_failed` and 1 for `is_compressed`.
                e_2.s(
                        supportDatabase,
                        "ALTER TABLE `media_ingest` ADD COLUMN `has_pre_upload_failed` INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE `media_ingest` ADD COLUMN `is_compressed` INTEGER NOT NULL DEFAULT 1",
                        "CREATE TABLE IF NOT EXISTS `_new_media_ingest_error` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_id` INTEGER NOT NULL, `error_type` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "INSERT INTO `_new_media_ingest_error` (`local_id`,`media_to_ingest_id`,`error_type`) SELECT `local_id`,`media_to_ingest_id`,`error_type` FROM `media_ingest_error`"
                );
                // The old table is dropped only after its rows are copied into
                // `_new_media_ingest_error`. Reversing these steps would lose every error row.
                supportDatabase.execSQL("DROP TABLE `media_ingest_error`");
                supportDatabase.execSQL("ALTER TABLE `_new_media_ingest_error` RENAME TO `media_ingest_error`");
                // The unique index is built over rows that are already copied. If any
                // (media_to_ingest_id, error_type) pair appears twice, this statement fails.
                supportDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_ingest_error_media_to_ingest_id_error_type` ON `media_ingest_error` (`media_to_ingest_id`, `error_type`)");
                // G0_2.e receives the final table name, so the call has to come after the rename.
                G0_2.e(supportDatabase, "media_ingest_error");
                return;
            case 12:
                // This drops `normal_url` the same way step 10 dropped `small_url`. The SELECT
                // reads `date` and `tag`, so the existing `media_version` must already have both
                // columns or the INSERT fails.
                e_2.s(
                        supportDatabase,
                        "CREATE TABLE IF NOT EXISTS `_new_media_version` (`remote_id` TEXT NOT NULL, `media_id` INTEGER NOT NULL, `cdn_s3_key` TEXT NOT NULL DEFAULT '', `order` INTEGER NOT NULL DEFAULT 1, `date` TEXT, `tag` TEXT, PRIMARY KEY(`remote_id`))",
                        "INSERT INTO `_new_media_version` (`remote_id`,`media_id`,`cdn_s3_key`,`order`,`date`,`tag`) SELECT `remote_id`,`media_id`,`cdn_s3_key`,`order`,`date`,`tag` FROM `media_version`",
                        "DROP TABLE `media_version`",
                        "ALTER TABLE `_new_media_version` RENAME TO `media_version`"
                );
                return;
            case 13:
                supportDatabase.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `reference` TEXT NOT NULL DEFAULT 'ras'");
                return;
            case 14:
                // Both the table and a column change name here: `error_type` values are copied
                // into `feedback_type`. The drop removes `media_ingest_error` entirely, because
                // the rename targets `media_ingest_feedback`.
                e_2.s(
                        supportDatabase,
                        "CREATE TABLE IF NOT EXISTS `_new_media_ingest_feedback` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_id` INTEGER NOT NULL, `feedback_type` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                        "INSERT INTO `_new_media_ingest_feedback` (`local_id`,`media_to_ingest_id`,`feedback_type`) SELECT `local_id`,`media_to_ingest_id`,`error_type` FROM `media_ingest_error`",
                        "DROP TABLE `media_ingest_error`",
                        "ALTER TABLE `_new_media_ingest_feedback` RENAME TO `media_ingest_feedback`"
                );
                // As in step 11, a duplicated (media_to_ingest_id, feedback_type) pair among the
                // copied rows makes this unique index fail.
                supportDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_ingest_feedback_media_to_ingest_id_feedback_type` ON `media_ingest_feedback` (`media_to_ingest_id`, `feedback_type`)");
                G0_2.e(supportDatabase, "media_ingest_feedback");
                return;
            case 15:
                // `rate` is nullable and can default to NULL, while the two NOT NULL counters need
                // 0. The `media_version` table created here is the one that steps 10 and 12
                // rebuild.
                e_2.s(
                        supportDatabase,
                        "ALTER TABLE `album` ADD COLUMN `viewed_by_user` INTEGER NOT NULL DEFAULT 0",
                        "ALTER TABLE `album` ADD COLUMN `rate` INTEGER DEFAULT NULL",
                        "ALTER TABLE `album` ADD COLUMN `total_medias` INTEGER NOT NULL DEFAULT 0",
                        "CREATE TABLE IF NOT EXISTS `media_version` (`remote_id` TEXT NOT NULL, `media_id` INTEGER NOT NULL, `small_url` TEXT NOT NULL, `normal_url` TEXT NOT NULL, PRIMARY KEY(`remote_id`))"
                );
                return;
            case 16:
                supportDatabase.execSQL("ALTER TABLE `album` ADD COLUMN `user_id` TEXT NOT NULL DEFAULT '0'");
                return;
            case 17:
                // Every existing version row gets 1, so the rows already present all tie on
                // `order`.
                supportDatabase.execSQL("ALTER TABLE `media_version` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 1");
                return;
            case 18:
                supportDatabase.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `hdr_mode` TEXT NOT NULL DEFAULT 'off'");
                return;
            case 19:
                // This statement is not guarded, so a duplicate `reference` column ends the step
                // before the guarded statement below runs.
                supportDatabase.execSQL("ALTER TABLE user ADD COLUMN reference TEXT");
                // Only this ALTER is wrapped. An SQLiteException, for example because step 6
                // already added `album_id`, is logged with the exception text, and migrate still
                // returns normally.
                try {
                    supportDatabase.execSQL("ALTER TABLE media_ingest ADD COLUMN album_id INTEGER NOT NULL DEFAULT -1");
                } catch (SQLiteException e) {
                    AppLogger logger = AppLogger.logger;
                    logger.error("Migration17to18 - Error while adding column album_id to media_ingest table: " + e);
                }
                return;
            case 20:
                // The three config tables use IF NOT EXISTS, and DROP TABLE IF EXISTS also
                // tolerates a missing `json_data`.
                e_2.s(
                        supportDatabase,
                        "CREATE TABLE IF NOT EXISTS `license` (`id` INTEGER NOT NULL, `status` TEXT, `free_trial_days_left` INTEGER, `billing_model` TEXT, `type` TEXT, `reason` TEXT, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `app` TEXT NOT NULL, `latestAndroidBuild` TEXT NOT NULL, `latestAndroidVersion` TEXT NOT NULL, `market` TEXT NOT NULL, `account` TEXT NOT NULL, `appUuid` TEXT NOT NULL, `settingsHelpCenter` TEXT NOT NULL, `settingsPrivacyPolicy` TEXT NOT NULL, `settingsTermsOfUse` TEXT NOT NULL, `settingsContactForm` TEXT NOT NULL, `settingsPremiumSubscriptionUrl` TEXT NOT NULL, `sdksettingsUrl` TEXT NOT NULL, `sdkcallbackUrl` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `workspace_config` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "DROP TABLE IF EXISTS `json_data`"
                );
                // Both batch columns are nullable, so they need no default and existing rows read
                // NULL.
                supportDatabase.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `batch_id` TEXT");
                supportDatabase.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `batch_creation_date` TEXT");
                return;
            case 21:
                supportDatabase.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `is_validated_by_user` INTEGER NOT NULL DEFAULT 1");
                return;
            case 22:
                // A plain DROP TABLE requires `option` to exist. Its rows are not copied, so the
                // recreated table, now keyed to `media_ingest` instead of `album`, starts empty.
                supportDatabase.execSQL("DROP TABLE option");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `option` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_local_id` INTEGER NOT NULL DEFAULT -1, `key` TEXT NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_local_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                return;
            case 23:
                supportDatabase.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `room_type` TEXT NOT NULL DEFAULT 'Unknown'");
                return;
            case 24:
                // `media_rating` is guarded by IF NOT EXISTS, but the `author` addition is not.
                // The '' default fills existing media rows.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `media_rating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_remote_id` TEXT NOT NULL, `positive_rating` INTEGER NOT NULL DEFAULT 0, `negative_rating` INTEGER NOT NULL DEFAULT 0)");
                supportDatabase.execSQL("ALTER TABLE `media` ADD COLUMN `author` TEXT NOT NULL DEFAULT ''");
                return;
            case 25:
                // Each index covers a foreign-key column. IF NOT EXISTS skips any index already
                // present under the same name.
                e_2.s(
                        supportDatabase,
                        "CREATE INDEX IF NOT EXISTS `index_media_album_id` ON `media` (`album_id`)",
                        "CREATE INDEX IF NOT EXISTS `index_option_media_to_ingest_local_id` ON `option` (`media_to_ingest_local_id`)",
                        "CREATE INDEX IF NOT EXISTS `index_media_ingest_media_id` ON `media_ingest` (`media_id`)",
                        "CREATE INDEX IF NOT EXISTS `index_file_to_upload_media_to_ingest_id` ON `file_to_upload` (`media_to_ingest_id`)"
                );
                return;
            case 26:
                // `license` is dropped and recreated with a different column set without copying
                // rows, so any existing license data is discarded. `credits` is created alongside
                // it.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `credits` (`id` INTEGER NOT NULL, `next_renew_date` TEXT, `property_count` INTEGER, PRIMARY KEY(`id`))");
                supportDatabase.execSQL("DROP TABLE license");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS `license` (`id` INTEGER NOT NULL, `type` TEXT, `expiration_date` TEXT, `free_trial_total_period` INTEGER, `free_trial_total_property_credits` INTEGER, `premium_benefits` TEXT, PRIMARY KEY(`id`))");
                return;
            case 27:
                supportDatabase.execSQL("ALTER TABLE `album` ADD COLUMN `last_failing_reason` TEXT NOT NULL DEFAULT 'unknown'");
                return;
            case 28:
                // Both new license columns are nullable, so existing rows read NULL for them.
                supportDatabase.execSQL("ALTER TABLE `license` ADD COLUMN `subscription_name` TEXT");
                supportDatabase.execSQL("ALTER TABLE `license` ADD COLUMN `is_subscription_canceled_at_next_period` INTEGER");
                return;
            default:
                // The column is nullable and needs no default; existing media rows read NULL.
                supportDatabase.execSQL("ALTER TABLE `media` ADD COLUMN `reference` TEXT");
                return;
        }
    }
}
