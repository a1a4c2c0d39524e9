/*
 * Applies one schema change to a Room database. Room receives the start and end versions, while
 * the variant number given at construction picks the change. Variants 0 to 5 each add columns or
 * create tables. Any other value runs the data-moving branch. That branch reads every media_ingest
 * row into MediaToIngestMigration8to9 objects before touching any table. It then writes those rows
 * into the new file_to_upload table, and only after that rebuilds media_ingest without the old
 * pre-upload columns.
 */
package media2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class MediaDatabaseMigration(startVersion: Int, endVersion: Int, private val variant: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Nothing checks that variant fits startVersion and endVersion, and any value outside 0 to
        // 5, negatives included, falls through to the else branch.
        when (variant) {
            0 -> {
                // Added TEXT columns have no default, so rows already present get NULL in date and
                // tag, and likewise in status below.
                db.execSQL("ALTER TABLE `media_version` ADD COLUMN `date` TEXT")
                db.execSQL("ALTER TABLE `media_version` ADD COLUMN `tag` TEXT")
            }

            1 -> {
                db.execSQL("ALTER TABLE `media_ingest` ADD COLUMN `status` TEXT")
            }

            2 -> {
                // IF NOT EXISTS leaves any table of the same name untouched, even if its columns
                // differ. Here id is both primary key and foreign key to album.local_id, so an
                // album has at most one row, and deleting the album deletes it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `album_information` (`id` INTEGER NOT NULL, `album_remote_id` TEXT NOT NULL, `mandate_number` TEXT NOT NULL, `address` TEXT NOT NULL, `property_type` TEXT NOT NULL, `coordinates_lat` REAL NOT NULL, `coordinates_long` REAL NOT NULL, `square_meters` REAL NOT NULL, `room_count` INTEGER NOT NULL, `bedroom_count` INTEGER NOT NULL, `description` TEXT NOT NULL, `selected_tags` TEXT NOT NULL, `extra_data` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `album`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE TABLE IF NOT EXISTS `common_tag` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }

            3 -> {
                // Every column except id is nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `referral_data` (`id` INTEGER NOT NULL, `code` TEXT, `free_months_left` INTEGER, `referees` TEXT, PRIMARY KEY(`id`))")
            }

            4 -> {
                // Flags are stored as INTEGER NOT NULL, since SQLite has no boolean type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `workspace` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isReferred` INTEGER NOT NULL, `watermarkIsConfigured` INTEGER NOT NULL, `watermarkIsActive` INTEGER NOT NULL, `watermarkIsMandatory` INTEGER NOT NULL, `networkName` TEXT NOT NULL, `networkColor` TEXT NOT NULL, `networkLogoUrl` TEXT NOT NULL, `featuresReferralProgram` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            }

            5 -> {
                // price is the only nullable column, matching ProductDomainModel.price being
                // String?.
                db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `productId` TEXT NOT NULL, `monthlyPropertyCredit` INTEGER NOT NULL, `initialPropertyCreditBonus` INTEGER NOT NULL, `price` TEXT, PRIMARY KEY(`id`))")
            }

            else -> {
                // Moves the pre-upload data of media_ingest into the new file_to_upload table,
                // then rebuilds media_ingest without those columns.
                val cursor = db.query("SELECT * FROM media_ingest")

                val mediaToIngestMigration8to9List: MutableList<MediaToIngestMigration8to9> =
                    mutableListOf()

                // use closes the cursor even if reading a row throws.
                cursor.use { while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow aborts the migration with IllegalArgumentException if
                    // a column is missing, so media_ingest must still have local_id, path,
                    // pre_upload_url and has_pre_upload_failed here.
                    val localId = cursor.getInt(cursor.getColumnIndexOrThrow("local_id"))
                    val path = cursor.getString(cursor.getColumnIndexOrThrow("path"))
                    val urlColumnIndex = cursor.getColumnIndexOrThrow("pre_upload_url")
                    // A NULL pre_upload_url becomes an empty string, because file_to_upload.url is
                    // NOT NULL.
                    val url = if (!cursor.isNull(urlColumnIndex)) {
                        cursor.getString(urlColumnIndex)
                    } else {
                        ""
                    }
                    val hasPreUploadFailedIndex =
                        cursor.getColumnIndexOrThrow("has_pre_upload_failed")
                    // Only a stored 1 counts as failed; 0, 2 or any other number reads as false.
                    val hasPreUploadFailed = cursor.getInt(hasPreUploadFailedIndex) == 1
                    mediaToIngestMigration8to9List.add(
                        MediaToIngestMigration8to9(localId, path, url, hasPreUploadFailed)
                    )
                } }

                val mediaToIngestList = mediaToIngestMigration8to9List.toList()

                // media_to_ingest_id refers back to media_ingest.local_id and cascades on delete.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `file_to_upload` (" +
                            "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`media_to_ingest_id` INTEGER NOT NULL DEFAULT -1, " +
                            "`has_preupload_failed` INTEGER NOT NULL DEFAULT 0, " +
                            "`is_result_file` INTEGER NOT NULL DEFAULT 0, " +
                            "`file_path` TEXT NOT NULL DEFAULT '', " +
                            "`exposition` TEXT DEFAULT NULL, " +
                            "`url` TEXT NOT NULL DEFAULT '', " +
                            "FOREIGN KEY (media_to_ingest_id) REFERENCES media_ingest (local_id) ON UPDATE NO ACTION ON DELETE CASCADE)"
                )

                // The list index, not the old id, becomes local_id. For example, rows with
                // local_id 7 and 9 become file_to_upload rows 0 and 1, with media_to_ingest_id 7
                // and 9. Every row gets is_result_file 1 and a NULL exposition.
                mediaToIngestList.forEachIndexed { index, original ->
                    val hasPreUploadFailed = if (original.hasPreUploadFailed) 1 else 0

                    // path and url are bound as arguments, while the numeric values are written
                    // straight into the SQL text.
                    db.execSQL(
                        "INSERT INTO `file_to_upload` VALUES(" +
                                "$index, ${original.localId}, $hasPreUploadFailed, 1, ?, NULL, ?)",
                        arrayOf<Any?>(original.path, original.url)
                    )
                }

                // The table is rebuilt with only the columns listed here, and every other column
                // of media_ingest, status and the pre-upload ones included, is dropped.
                db.execSQL(
                    "CREATE TABLE media_ingest_backup (" +
                            "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`reference` TEXT NOT NULL DEFAULT 'ras', " +
                            "`media_id` INTEGER NOT NULL, " +
                            "`locale` TEXT NOT NULL, " +
                            "`shot_name` TEXT NOT NULL, " +
                            "`angle` TEXT NOT NULL, " +
                            "`is_compressed` INTEGER NOT NULL DEFAULT 1, " +
                            "FOREIGN KEY (media_id) REFERENCES media (local_id) ON UPDATE NO ACTION ON DELETE CASCADE)"
                )
                // local_id is copied as is, so the ids stored in file_to_upload.media_to_ingest_id
                // still match after the swap.
                db.execSQL(
                    "INSERT INTO `media_ingest_backup` SELECT " +
                            "`local_id`, `reference`, `media_id`, `locale`, `shot_name`, `angle`, `is_compressed` FROM `media_ingest`"
                )
                // The drop must follow the copy, and the rename must follow the drop, since the
                // name media_ingest is taken until then.
                db.execSQL("DROP TABLE `media_ingest`")
                db.execSQL("ALTER TABLE `media_ingest_backup` RENAME to `media_ingest`")
            }
        }
    }

}
