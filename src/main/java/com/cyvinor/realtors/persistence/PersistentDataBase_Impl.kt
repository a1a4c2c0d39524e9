/*
 * Implements the Room database. createOpenHelper gives RoomOpenHelper a delegate that creates,
 * drops, opens and validates twenty tables plus Room's master table at version 37, all tied to one
 * identity hash, and returns the helper that the file is opened through. Each open turns foreign
 * keys on and starts the invalidation tracker over the tables listed in createInvalidationTracker,
 * then runs the builder's callbacks. clearAllTables empties every table in one transaction, then
 * checkpoints and vacuums the file. Each of the fifteen DAO accessors returns one lazily built
 * instance that is handed this database.
 */
package com.cyvinor.realtors.persistence

import android.os.Build
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.album.db.AlbumDao
import app.album.db.AlbumInformationDao
import app.album.db.ConfigDao
import app.album.db.CreditsDao
import app.album.db.MediaDao
import app.album.db.MediaDaoHolder
import app.album.db.MediaStatements
import app.album.db.MediaVersionStatements
import app.album.db.NetworkDao
import app.album.db.NetworkDaoHolder
import app.album.db.ReferralDaoHolder
import app.album.db.VersionDaoHolder
import app.album.db.ZenraNexBatchDao
import app.album.db.ZenraNexDao
import app.album.db.ZenraNexDao2
import app.database.migrations.SchemaMigration

/**
 * The implementation Room generates for PersistentDataBase: the schema at version 37 (where the
 * registered migrations end), its validation after a migration, the invalidation tracker over
 * every table and one lazily built instance of each DAO.
 */
@Suppress("ClassName")
class PersistentDataBase_Impl : PersistentDataBase() {
  /**
   * Each DAO field below is a Kotlin lazy. Its DAO is constructed with this database on the first
   * call of the matching accessor, and the same instance is returned on every later call. Because
   * the default lazy mode is synchronized, two threads calling an accessor at once still get one
   * instance. A DAO that is never requested is never built.
   */
  private val _zenraNexDao: Lazy<ZenraNexDao> = lazy { ZenraNexDao(this) }

  private val _mediaDaoHolder: Lazy<MediaDaoHolder> = lazy { MediaDaoHolder(this) }

  private val _creditsDao: Lazy<CreditsDao> = lazy { CreditsDao(this) }

  private val _referralDaoHolder: Lazy<ReferralDaoHolder> = lazy { ReferralDaoHolder(this) }

  private val _networkDao: Lazy<NetworkDao> = lazy { NetworkDao(this) }

  private val _configDao: Lazy<ConfigDao> = lazy { ConfigDao(this) }

  private val _mediaStatements: Lazy<MediaStatements> = lazy { MediaStatements(this) }

  private val _networkDaoHolder: Lazy<NetworkDaoHolder> = lazy { NetworkDaoHolder(this) }

  private val _albumInformationDao: Lazy<AlbumInformationDao> = lazy { AlbumInformationDao(this) }

  private val _albumDao: Lazy<AlbumDao> = lazy { AlbumDao(this) }

  private val _zenraNexBatchDao: Lazy<ZenraNexBatchDao> = lazy { ZenraNexBatchDao(this) }

  private val _mediaDao: Lazy<MediaDao> = lazy { MediaDao(this) }

  private val _versionDaoHolder: Lazy<VersionDaoHolder> = lazy { VersionDaoHolder(this) }

  private val _mediaVersionStatements: Lazy<MediaVersionStatements> = lazy { MediaVersionStatements(this) }

  private val _zenraNexDao2: Lazy<ZenraNexDao2> = lazy { ZenraNexDao2(this) }

  /**
   * Room calls this while it initialises the database, and nothing is opened yet. The first
   * request for a connection goes through the RoomOpenHelper built here. It compares the file's
   * stored version with 37 and chooses between creating, migrating or recreating the schema before
   * any DAO query runs.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The two hash arguments after this delegate are the identity hash and the legacy hash that
    // RoomOpenHelper accepts. A file with a lower version runs the builder's migrations plus those
    // from getAutoMigrations. If no path reaches 37, the open fails unless the builder allows
    // destructive fallback, which leads to dropAllTables.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(37) {
      // Runs on a file with no schema yet, and again after dropAllTables on the destructive path.
      // Parents are created before their children. Every statement uses IF NOT EXISTS, so a table
      // that already exists is left untouched, in whatever shape it has, instead of failing the
      // creation.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // album is the root of every cascade here. album_information and media reference its
        // local_id with ON DELETE CASCADE, so deleting one album row also removes those rows.
        // Through media, it also removes the ingest rows and their files, options and feedback.
        // AUTOINCREMENT keeps a deleted local_id from being handed out again: after albums 1 to 3
        // are deleted, the next insert gets 4, not 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `album` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `cover` TEXT, `viewed_by_user` INTEGER NOT NULL, `rate` INTEGER, `user_id` TEXT NOT NULL, `reference` TEXT NOT NULL, `state` TEXT NOT NULL, `total_medias` INTEGER NOT NULL, `cover_cdn_s3_key` TEXT, `last_failing_reason` TEXT NOT NULL)")
        // id is both the primary key and the foreign key to album.local_id. So an album has at
        // most one information row, and that row carries the album's own local id: the row for
        // album 7 has id 7 and is deleted with album 7. There is no AUTOINCREMENT, so the inserter
        // must supply the id. An id with no matching album fails the foreign key check while
        // enforcement is on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `album_information` (`id` INTEGER NOT NULL, `album_remote_id` TEXT NOT NULL, `mandate_number` TEXT NOT NULL, `address` TEXT NOT NULL, `property_type` TEXT NOT NULL, `coordinates_lat` REAL NOT NULL, `coordinates_long` REAL NOT NULL, `square_meters` REAL NOT NULL, `room_count` INTEGER NOT NULL, `bedroom_count` INTEGER NOT NULL, `description` TEXT NOT NULL, `selected_tags` TEXT NOT NULL, `extra_data` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `album`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A standalone tag list keyed by its text id, with no foreign keys in or out; inserting an
        // id already present collides with the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `common_tag` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Each media row belongs to one album through album_id, and deleting that album deletes
        // it. remote_id and reference are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remote_id` TEXT, `album_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `author` TEXT NOT NULL, `reference` TEXT, FOREIGN KEY(`album_id`) REFERENCES `album`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // A non-unique index on the child column of the album foreign key. Reading one album's
        // media and applying the cascade from album both look rows up by album_id instead of
        // scanning the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_album_id` ON `media` (`album_id`)")
        // media_id here is a plain integer with no foreign key, so versions are not removed by any
        // cascade when their media or album is deleted. The table is keyed by the text remote_id.
        // The column named order needs its backquotes because ORDER is an SQL keyword, and any
        // hand-written query on it needs them too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_version` (`remote_id` TEXT NOT NULL, `media_id` INTEGER NOT NULL, `cdn_s3_key` TEXT NOT NULL, `order` INTEGER NOT NULL, `date` TEXT, `tag` TEXT, PRIMARY KEY(`remote_id`))")
        // Ratings point at a version through version_remote_id as plain text with no foreign key.
        // So nothing stops a rating for a version that is absent, and removing a version leaves
        // its ratings in place; id is AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_rating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_remote_id` TEXT NOT NULL, `positive_rating` INTEGER NOT NULL, `negative_rating` INTEGER NOT NULL)")
        // Three tables cascade from its local_id: media_ingest_feedback, file_to_upload and
        // option. It in turn cascades from media through media_id. Its album_id has no foreign
        // key, so it is removed with an album only through the media link. status, batch_id and
        // batch_creation_date are the nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_ingest` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reference` TEXT NOT NULL, `media_id` INTEGER NOT NULL, `album_id` INTEGER NOT NULL, `locale` TEXT NOT NULL, `shot_name` TEXT NOT NULL, `angle` TEXT NOT NULL, `hdr_mode` TEXT NOT NULL, `is_compressed` INTEGER NOT NULL, `hdr_classifier_response` INTEGER NOT NULL, `batch_id` TEXT, `batch_creation_date` TEXT, `is_validated_by_user` INTEGER NOT NULL, `room_type` TEXT NOT NULL, `status` TEXT, FOREIGN KEY(`media_id`) REFERENCES `media`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the foreign key column media_id, used when a media row's ingests are looked up
        // or deleted by cascade.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_media_ingest_media_id` ON `media_ingest` (`media_id`)")
        // Each feedback row is removed together with the media_ingest row it points to.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_ingest_feedback` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_id` INTEGER NOT NULL, `feedback_type` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Unique over the pair, so a media_ingest row holds at most one feedback per
        // feedback_type. A second feedback of the same type for ingest 3 violates this index;
        // whether that fails, is ignored or replaces the row depends on the DAO's conflict
        // strategy. Since media_to_ingest_id is its first column, the index also serves lookups by
        // that column alone.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_ingest_feedback_media_to_ingest_id_feedback_type` ON `media_ingest_feedback` (`media_to_ingest_id`, `feedback_type`)")
        // Files to upload belong to one media_ingest row and are deleted with it. album_local_id
        // carries no foreign key, so the database does not check that it names an existing album.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_to_upload` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_id` INTEGER NOT NULL, `album_local_id` INTEGER NOT NULL, `has_preupload_failed` INTEGER NOT NULL, `is_imported_from_gallery` INTEGER NOT NULL, `is_result_file` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `exposition` TEXT, `url` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes media_to_ingest_id, the foreign key column, for lookups and for the cascade from
        // media_ingest.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_file_to_upload_media_to_ingest_id` ON `file_to_upload` (`media_to_ingest_id`)")
        // The key column is listed before local_id, yet local_id is the AUTOINCREMENT primary key.
        // Options are deleted with their media_ingest row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `option` (`key` TEXT NOT NULL, `local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_to_ingest_local_id` INTEGER NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`media_to_ingest_local_id`) REFERENCES `media_ingest`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the foreign key column, so the cascade from media_ingest and lookups by ingest
        // find options directly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_option_media_to_ingest_local_id` ON `option` (`media_to_ingest_local_id`)")
        // Users are keyed by their text id; reference and phone are the only columns allowed to be
        // null, and no other table references user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `reference` TEXT, `email` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phone` TEXT, `country_code` TEXT NOT NULL, `locale` TEXT NOT NULL, `roles` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Countries are keyed by country_code; the flag and the name are both required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`country_code` TEXT NOT NULL, `emoji_flag` TEXT NOT NULL, `country_name` TEXT NOT NULL, PRIMARY KEY(`country_code`))")
        // Also keyed by country_code, but no foreign key ties locale to country, so either table
        // may hold codes the other lacks.
        db.execSQL("CREATE TABLE IF NOT EXISTS `locale` (`country_code` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`country_code`))")
        // An INTEGER primary key without AUTOINCREMENT, so the inserter picks the id. Every other
        // column may be null, so a license row can hold only its id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `license` (`id` INTEGER NOT NULL, `type` TEXT, `expiration_date` TEXT, `free_trial_total_period` INTEGER, `free_trial_total_property_credits` INTEGER, `premium_benefits` TEXT, `subscription_name` TEXT, `is_subscription_canceled_at_next_period` INTEGER, PRIMARY KEY(`id`))")
        // Same pattern as license: a caller-chosen integer id and two nullable columns,
        // next_renew_date as text and property_count as an integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credits` (`id` INTEGER NOT NULL, `next_renew_date` TEXT, `property_count` INTEGER, PRIMARY KEY(`id`))")
        // All fourteen columns are NOT NULL, so writing a config with any missing field fails
        // rather than storing a partial row. Queries and onValidateSchema must match the
        // camel-case column names exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `app` TEXT NOT NULL, `latestAndroidBuild` TEXT NOT NULL, `latestAndroidVersion` TEXT NOT NULL, `market` TEXT NOT NULL, `account` TEXT NOT NULL, `appUuid` TEXT NOT NULL, `settingsHelpCenter` TEXT NOT NULL, `settingsPrivacyPolicy` TEXT NOT NULL, `settingsTermsOfUse` TEXT NOT NULL, `settingsContactForm` TEXT NOT NULL, `settingsPremiumSubscriptionUrl` TEXT NOT NULL, `sdksettingsUrl` TEXT NOT NULL, `sdkcallbackUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Each row pairs a caller-chosen integer id with one required text column named json.
        // SQLite stores it as plain text and does not check its format.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workspace_config` (`id` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Referral data is keyed by a caller-chosen integer id. code, free_months_left and
        // referees may all be null, and referees is stored as one text value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `referral_data` (`id` INTEGER NOT NULL, `code` TEXT, `free_months_left` INTEGER, `referees` TEXT, PRIMARY KEY(`id`))")
        // Workspaces are keyed by a text id and every column is required. isReferred, the three
        // watermark columns and featuresReferralProgram are INTEGER; the network name, colour and
        // logo address are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workspace` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `isReferred` INTEGER NOT NULL, `watermarkIsConfigured` INTEGER NOT NULL, `watermarkIsActive` INTEGER NOT NULL, `watermarkIsMandatory` INTEGER NOT NULL, `networkName` TEXT NOT NULL, `networkColor` TEXT NOT NULL, `networkLogoUrl` TEXT NOT NULL, `featuresReferralProgram` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Products are keyed by a text id; price is the only nullable column, so a product row may
        // lack a price.
        db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `productId` TEXT NOT NULL, `monthlyPropertyCredit` INTEGER NOT NULL, `initialPropertyCreditBonus` INTEGER NOT NULL, `price` TEXT, PRIMARY KEY(`id`))")
        // Room's own bookkeeping table, created last. Its row holds the identity hash that
        // RoomOpenHelper compares, on every later open, with the hashes it was given. A mismatch
        // stops the open with an integrity error instead of letting this code run on a schema it
        // does not describe.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE overwrites the table's single row. When creation runs again after
        // dropAllTables, which leaves this table in place, the current hash replaces the stored
        // one instead of failing on the existing key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '401464cbcf945172eb86797ed90e173d')")
      }

      // RoomOpenHelper calls this on its destructive path, when the builder allows it and no
      // migration covers the stored version. createAllTables follows, so every row in these twenty
      // tables is lost. Each DROP uses IF EXISTS, so a file missing some tables does not stop the
      // drop part-way.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `album`")
        db.execSQL("DROP TABLE IF EXISTS `album_information`")
        db.execSQL("DROP TABLE IF EXISTS `common_tag`")
        db.execSQL("DROP TABLE IF EXISTS `media`")
        db.execSQL("DROP TABLE IF EXISTS `media_version`")
        db.execSQL("DROP TABLE IF EXISTS `media_rating`")
        db.execSQL("DROP TABLE IF EXISTS `media_ingest`")
        db.execSQL("DROP TABLE IF EXISTS `media_ingest_feedback`")
        db.execSQL("DROP TABLE IF EXISTS `file_to_upload`")
        db.execSQL("DROP TABLE IF EXISTS `option`")
        db.execSQL("DROP TABLE IF EXISTS `user`")
        db.execSQL("DROP TABLE IF EXISTS `country`")
        db.execSQL("DROP TABLE IF EXISTS `locale`")
        db.execSQL("DROP TABLE IF EXISTS `license`")
        db.execSQL("DROP TABLE IF EXISTS `credits`")
        db.execSQL("DROP TABLE IF EXISTS `app_config`")
        db.execSQL("DROP TABLE IF EXISTS `workspace_config`")
        db.execSQL("DROP TABLE IF EXISTS `referral_data`")
        db.execSQL("DROP TABLE IF EXISTS `workspace`")
        db.execSQL("DROP TABLE IF EXISTS `product`")
        // Once all tables are gone, each callback registered on the builder gets
        // onDestructiveMigration with this connection. A null list means no callbacks were
        // registered, and the loop is skipped.
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper runs this once, right after createAllTables on a new file. A builder
      // callback's onCreate therefore sees the complete empty schema and can seed rows.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every open of the connection, after any create, migration and validation, so the
      // steps below apply to new and upgraded files alike.
      override fun onOpen(db: SupportSQLiteDatabase) {
        // Keeps the opened connection in RoomDatabase's mDatabase before the tracker and callbacks
        // use it.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the invalidation tracker on this connection. The tracker needs this before
        // writes to the tables listed in createInvalidationTracker can be reported to observing
        // queries.
        internalInitInvalidationTracker(db)
        // Builder callbacks run last, when foreign keys and invalidation tracking are already
        // active.
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Before the migration steps run, removes any content-sync triggers Room created for FTS
      // tables. This schema declares no FTS table, as the empty shadow-table map in
      // createInvalidationTracker shows.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing runs after the migrations; onValidateSchema has already checked the result by the
      // time RoomOpenHelper calls this.
      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // RoomOpenHelper calls this after migrations, and for a file that has tables but no master
      // row, to check the file against the schema above. Each block below builds the expected
      // TableInfo for one table, reads the actual one and returns at the first difference. A
      // failed check therefore names only the first mismatching table, with its Expected and Found
      // text, and RoomOpenHelper stops the open with that message. A table missing from these
      // blocks is never checked.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Sized for album's 13 columns. TableInfo.Column takes the name, the declared type, NOT
        // NULL, the position in the primary key (1 for local_id, 0 for a column outside the key),
        // the default value and where the description came from. Every default here is null, since
        // the CREATE statements declare none.
        val _columnsAlbum = HashMap<String, TableInfo.Column>(13)
        _columnsAlbum.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("remote_id", TableInfo.Column("remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("viewed_by_user", TableInfo.Column("viewed_by_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("rate", TableInfo.Column("rate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("reference", TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("total_medias", TableInfo.Column("total_medias", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("cover_cdn_s3_key", TableInfo.Column("cover_cdn_s3_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbum.put("last_failing_reason", TableInfo.Column("last_failing_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // album has no foreign keys or indices of its own, so both sets are empty; it is only the
        // parent of others.
        val _foreignKeysAlbum = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAlbum = HashSet<TableInfo.Index>(0)
        val _infoAlbum = TableInfo("album", _columnsAlbum, _foreignKeysAlbum, _indicesAlbum)
        val _existingAlbum = TableInfo.read(db, "album")
        // Equality covers the table name, the columns, the foreign keys and the indices. A dropped
        // NOT NULL, a missing column or a lost cascade all end the check here.
        if (_infoAlbum != _existingAlbum) {
          // The message names the table twice and prints both descriptions; this is what a failed
          // open reports.
          return RoomOpenHelper.ValidationResult(false, "album(album).\n Expected:\n" + _infoAlbum + "\n Found:\n" + _existingAlbum)
        }
        // Thirteen columns again; id is at position 1 of the primary key, matching the PRIMARY
        // KEY(id) clause.
        val _columnsAlbumInformation = HashMap<String, TableInfo.Column>(13)
        _columnsAlbumInformation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("album_remote_id", TableInfo.Column("album_remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("mandate_number", TableInfo.Column("mandate_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("property_type", TableInfo.Column("property_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("coordinates_lat", TableInfo.Column("coordinates_lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("coordinates_long", TableInfo.Column("coordinates_long", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("square_meters", TableInfo.Column("square_meters", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("room_count", TableInfo.Column("room_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("bedroom_count", TableInfo.Column("bedroom_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("selected_tags", TableInfo.Column("selected_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAlbumInformation.put("extra_data", TableInfo.Column("extra_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAlbumInformation = HashSet<TableInfo.ForeignKey>(1)
        // ForeignKey takes the parent table, the ON DELETE and ON UPDATE actions, then the child
        // and parent columns. Here id must reference album.local_id, with CASCADE on delete and NO
        // ACTION on update, as the CREATE statement declares.
        _foreignKeysAlbumInformation.add(TableInfo.ForeignKey("album", "CASCADE", "NO ACTION", listOf("id"), listOf("local_id")))
        // No index is expected here: id, the foreign key column, is itself the primary key.
        val _indicesAlbumInformation = HashSet<TableInfo.Index>(0)
        val _infoAlbumInformation = TableInfo("album_information", _columnsAlbumInformation, _foreignKeysAlbumInformation, _indicesAlbumInformation)
        val _existingAlbumInformation = TableInfo.read(db, "album_information")
        if (_infoAlbumInformation != _existingAlbumInformation) {
          return RoomOpenHelper.ValidationResult(false, "album_information(album_information).\n Expected:\n" + _infoAlbumInformation + "\n Found:\n" + _existingAlbumInformation)
        }
        val _columnsCommonTag = HashMap<String, TableInfo.Column>(2)
        _columnsCommonTag.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonTag.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommonTag = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommonTag = HashSet<TableInfo.Index>(0)
        val _infoCommonTag = TableInfo("common_tag", _columnsCommonTag, _foreignKeysCommonTag, _indicesCommonTag)
        val _existingCommonTag = TableInfo.read(db, "common_tag")
        if (_infoCommonTag != _existingCommonTag) {
          return RoomOpenHelper.ValidationResult(false, "common_tag(common_tag).\n Expected:\n" + _infoCommonTag + "\n Found:\n" + _existingCommonTag)
        }
        // Seven columns; remote_id and reference are expected nullable, matching their TEXT
        // declarations without NOT NULL.
        val _columnsMedia = HashMap<String, TableInfo.Column>(7)
        _columnsMedia.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("remote_id", TableInfo.Column("remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("album_id", TableInfo.Column("album_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMedia.put("reference", TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMedia = HashSet<TableInfo.ForeignKey>(1)
        // The cascade from album on album_id, in the same argument order as above.
        _foreignKeysMedia.add(TableInfo.ForeignKey("album", "CASCADE", "NO ACTION", listOf("album_id"), listOf("local_id")))
        val _indicesMedia = HashSet<TableInfo.Index>(1)
        // Index takes the name, whether it is unique, the column list and their sort orders. A
        // non-unique ascending index on album_id is expected, so dropping it or making it unique
        // fails validation.
        _indicesMedia.add(TableInfo.Index("index_media_album_id", false, listOf("album_id"), listOf("ASC")))
        val _infoMedia = TableInfo("media", _columnsMedia, _foreignKeysMedia, _indicesMedia)
        val _existingMedia = TableInfo.read(db, "media")
        if (_infoMedia != _existingMedia) {
          return RoomOpenHelper.ValidationResult(false, "media(media).\n Expected:\n" + _infoMedia + "\n Found:\n" + _existingMedia)
        }
        // Six columns with remote_id as the single text primary key and no foreign keys or
        // indices, so media_id is checked only as a plain column.
        val _columnsMediaVersion = HashMap<String, TableInfo.Column>(6)
        _columnsMediaVersion.put("remote_id", TableInfo.Column("remote_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaVersion.put("media_id", TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaVersion.put("cdn_s3_key", TableInfo.Column("cdn_s3_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The map key is the bare name order; the backquotes belong only in SQL text.
        _columnsMediaVersion.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaVersion.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaVersion.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaVersion = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMediaVersion = HashSet<TableInfo.Index>(0)
        val _infoMediaVersion = TableInfo("media_version", _columnsMediaVersion, _foreignKeysMediaVersion, _indicesMediaVersion)
        val _existingMediaVersion = TableInfo.read(db, "media_version")
        if (_infoMediaVersion != _existingMediaVersion) {
          return RoomOpenHelper.ValidationResult(false, "media_version(media_version).\n Expected:\n" + _infoMediaVersion + "\n Found:\n" + _existingMediaVersion)
        }
        // Four required columns, with no foreign keys or indices.
        val _columnsMediaRating = HashMap<String, TableInfo.Column>(4)
        _columnsMediaRating.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaRating.put("version_remote_id", TableInfo.Column("version_remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaRating.put("positive_rating", TableInfo.Column("positive_rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaRating.put("negative_rating", TableInfo.Column("negative_rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaRating = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMediaRating = HashSet<TableInfo.Index>(0)
        val _infoMediaRating = TableInfo("media_rating", _columnsMediaRating, _foreignKeysMediaRating, _indicesMediaRating)
        val _existingMediaRating = TableInfo.read(db, "media_rating")
        if (_infoMediaRating != _existingMediaRating) {
          return RoomOpenHelper.ValidationResult(false, "media_rating(media_rating).\n Expected:\n" + _infoMediaRating + "\n Found:\n" + _existingMediaRating)
        }
        // Fifteen columns; status, batch_id and batch_creation_date are expected nullable, and
        // everything else NOT NULL.
        val _columnsMediaIngest = HashMap<String, TableInfo.Column>(15)
        _columnsMediaIngest.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("reference", TableInfo.Column("reference", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("media_id", TableInfo.Column("media_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("album_id", TableInfo.Column("album_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("shot_name", TableInfo.Column("shot_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("angle", TableInfo.Column("angle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("hdr_mode", TableInfo.Column("hdr_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("is_compressed", TableInfo.Column("is_compressed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("hdr_classifier_response", TableInfo.Column("hdr_classifier_response", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("batch_id", TableInfo.Column("batch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("batch_creation_date", TableInfo.Column("batch_creation_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("is_validated_by_user", TableInfo.Column("is_validated_by_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("room_type", TableInfo.Column("room_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngest.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaIngest = HashSet<TableInfo.ForeignKey>(1)
        // Only media_id is expected as a foreign key; album_id is validated as a plain INTEGER
        // column.
        _foreignKeysMediaIngest.add(TableInfo.ForeignKey("media", "CASCADE", "NO ACTION", listOf("media_id"), listOf("local_id")))
        val _indicesMediaIngest = HashSet<TableInfo.Index>(1)
        _indicesMediaIngest.add(TableInfo.Index("index_media_ingest_media_id", false, listOf("media_id"), listOf("ASC")))
        val _infoMediaIngest = TableInfo("media_ingest", _columnsMediaIngest, _foreignKeysMediaIngest, _indicesMediaIngest)
        val _existingMediaIngest = TableInfo.read(db, "media_ingest")
        if (_infoMediaIngest != _existingMediaIngest) {
          return RoomOpenHelper.ValidationResult(false, "media_ingest(media_ingest).\n Expected:\n" + _infoMediaIngest + "\n Found:\n" + _existingMediaIngest)
        }
        // Three columns, with the AUTOINCREMENT local_id as the key.
        val _columnsMediaIngestFeedback = HashMap<String, TableInfo.Column>(3)
        _columnsMediaIngestFeedback.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngestFeedback.put("media_to_ingest_id", TableInfo.Column("media_to_ingest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaIngestFeedback.put("feedback_type", TableInfo.Column("feedback_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaIngestFeedback = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysMediaIngestFeedback.add(TableInfo.ForeignKey("media_ingest", "CASCADE", "NO ACTION", listOf("media_to_ingest_id"), listOf("local_id")))
        val _indicesMediaIngestFeedback = HashSet<TableInfo.Index>(1)
        // The second argument, true, marks this index unique, and the columns are listed in the
        // order of the CREATE statement. The pair (media_to_ingest_id, feedback_type) must
        // therefore be unique in the file as well.
        _indicesMediaIngestFeedback.add(TableInfo.Index("index_media_ingest_feedback_media_to_ingest_id_feedback_type", true, listOf("media_to_ingest_id", "feedback_type"), listOf("ASC", "ASC")))
        val _infoMediaIngestFeedback = TableInfo("media_ingest_feedback", _columnsMediaIngestFeedback, _foreignKeysMediaIngestFeedback, _indicesMediaIngestFeedback)
        val _existingMediaIngestFeedback = TableInfo.read(db, "media_ingest_feedback")
        if (_infoMediaIngestFeedback != _existingMediaIngestFeedback) {
          return RoomOpenHelper.ValidationResult(false, "media_ingest_feedback(media_ingest_feedback).\n Expected:\n" + _infoMediaIngestFeedback + "\n Found:\n" + _existingMediaIngestFeedback)
        }
        // Nine columns; exposition is the only nullable one.
        val _columnsFileToUpload = HashMap<String, TableInfo.Column>(9)
        _columnsFileToUpload.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("media_to_ingest_id", TableInfo.Column("media_to_ingest_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("album_local_id", TableInfo.Column("album_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("has_preupload_failed", TableInfo.Column("has_preupload_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("is_imported_from_gallery", TableInfo.Column("is_imported_from_gallery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("is_result_file", TableInfo.Column("is_result_file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("file_path", TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("exposition", TableInfo.Column("exposition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFileToUpload.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFileToUpload = HashSet<TableInfo.ForeignKey>(1)
        // Cascades from media_ingest; album_local_id is not among the expected foreign keys.
        _foreignKeysFileToUpload.add(TableInfo.ForeignKey("media_ingest", "CASCADE", "NO ACTION", listOf("media_to_ingest_id"), listOf("local_id")))
        val _indicesFileToUpload = HashSet<TableInfo.Index>(1)
        _indicesFileToUpload.add(TableInfo.Index("index_file_to_upload_media_to_ingest_id", false, listOf("media_to_ingest_id"), listOf("ASC")))
        val _infoFileToUpload = TableInfo("file_to_upload", _columnsFileToUpload, _foreignKeysFileToUpload, _indicesFileToUpload)
        val _existingFileToUpload = TableInfo.read(db, "file_to_upload")
        if (_infoFileToUpload != _existingFileToUpload) {
          return RoomOpenHelper.ValidationResult(false, "file_to_upload(file_to_upload).\n Expected:\n" + _infoFileToUpload + "\n Found:\n" + _existingFileToUpload)
        }
        // Four columns. The map ignores their order, so key coming before local_id matters only in
        // the CREATE statement.
        val _columnsOption = HashMap<String, TableInfo.Column>(4)
        _columnsOption.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // local_id is position 1 of the primary key, even though it is the second column declared.
        _columnsOption.put("local_id", TableInfo.Column("local_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOption.put("media_to_ingest_local_id", TableInfo.Column("media_to_ingest_local_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOption.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOption = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysOption.add(TableInfo.ForeignKey("media_ingest", "CASCADE", "NO ACTION", listOf("media_to_ingest_local_id"), listOf("local_id")))
        val _indicesOption = HashSet<TableInfo.Index>(1)
        _indicesOption.add(TableInfo.Index("index_option_media_to_ingest_local_id", false, listOf("media_to_ingest_local_id"), listOf("ASC")))
        val _infoOption = TableInfo("option", _columnsOption, _foreignKeysOption, _indicesOption)
        val _existingOption = TableInfo.read(db, "option")
        if (_infoOption != _existingOption) {
          return RoomOpenHelper.ValidationResult(false, "option(option).\n Expected:\n" + _infoOption + "\n Found:\n" + _existingOption)
        }
        // Nine columns; reference and phone are the nullable ones, and id is the text key.
        val _columnsUser = HashMap<String, TableInfo.Column>(9)
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("reference", TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstname", TableInfo.Column("firstname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastname", TableInfo.Column("lastname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("country_code", TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUser = HashSet<TableInfo.Index>(0)
        val _infoUser = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser = TableInfo.read(db, "user")
        if (_infoUser != _existingUser) {
          return RoomOpenHelper.ValidationResult(false, "user(user).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser)
        }
        // Three required text columns keyed by country_code.
        val _columnsCountry = HashMap<String, TableInfo.Column>(3)
        _columnsCountry.put("country_code", TableInfo.Column("country_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("emoji_flag", TableInfo.Column("emoji_flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("country_name", TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCountry = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCountry = HashSet<TableInfo.Index>(0)
        val _infoCountry = TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry)
        val _existingCountry = TableInfo.read(db, "country")
        if (_infoCountry != _existingCountry) {
          return RoomOpenHelper.ValidationResult(false, "country(country).\n Expected:\n" + _infoCountry + "\n Found:\n" + _existingCountry)
        }
        // Two required text columns keyed by country_code, with no foreign key to country
        // expected.
        val _columnsLocale = HashMap<String, TableInfo.Column>(2)
        _columnsLocale.put("country_code", TableInfo.Column("country_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocale.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocale = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocale = HashSet<TableInfo.Index>(0)
        val _infoLocale = TableInfo("locale", _columnsLocale, _foreignKeysLocale, _indicesLocale)
        val _existingLocale = TableInfo.read(db, "locale")
        if (_infoLocale != _existingLocale) {
          return RoomOpenHelper.ValidationResult(false, "locale(locale).\n Expected:\n" + _infoLocale + "\n Found:\n" + _existingLocale)
        }
        // Eight columns; only id is NOT NULL, and the rest must stay nullable to match.
        val _columnsLicense = HashMap<String, TableInfo.Column>(8)
        _columnsLicense.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLicense.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLicense.put("expiration_date", TableInfo.Column("expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLicense.put("free_trial_total_period", TableInfo.Column("free_trial_total_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLicense.put("free_trial_total_property_credits", TableInfo.Column("free_trial_total_property_credits", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLicense.put("premium_benefits", TableInfo.Column("premium_benefits", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLicense.put("subscription_name", TableInfo.Column("subscription_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLicense.put("is_subscription_canceled_at_next_period", TableInfo.Column("is_subscription_canceled_at_next_period", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLicense = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLicense = HashSet<TableInfo.Index>(0)
        val _infoLicense = TableInfo("license", _columnsLicense, _foreignKeysLicense, _indicesLicense)
        val _existingLicense = TableInfo.read(db, "license")
        if (_infoLicense != _existingLicense) {
          return RoomOpenHelper.ValidationResult(false, "license(license).\n Expected:\n" + _infoLicense + "\n Found:\n" + _existingLicense)
        }
        // Three columns; next_renew_date and property_count are nullable.
        val _columnsCredits = HashMap<String, TableInfo.Column>(3)
        _columnsCredits.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCredits.put("next_renew_date", TableInfo.Column("next_renew_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCredits.put("property_count", TableInfo.Column("property_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCredits = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCredits = HashSet<TableInfo.Index>(0)
        val _infoCredits = TableInfo("credits", _columnsCredits, _foreignKeysCredits, _indicesCredits)
        val _existingCredits = TableInfo.read(db, "credits")
        if (_infoCredits != _existingCredits) {
          return RoomOpenHelper.ValidationResult(false, "credits(credits).\n Expected:\n" + _infoCredits + "\n Found:\n" + _existingCredits)
        }
        // Fourteen required columns. The camel-case names are compared exactly as written in
        // createAllTables.
        val _columnsAppConfig = HashMap<String, TableInfo.Column>(14)
        _columnsAppConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("app", TableInfo.Column("app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("latestAndroidBuild", TableInfo.Column("latestAndroidBuild", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("latestAndroidVersion", TableInfo.Column("latestAndroidVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("market", TableInfo.Column("market", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("account", TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("appUuid", TableInfo.Column("appUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("settingsHelpCenter", TableInfo.Column("settingsHelpCenter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("settingsPrivacyPolicy", TableInfo.Column("settingsPrivacyPolicy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("settingsTermsOfUse", TableInfo.Column("settingsTermsOfUse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("settingsContactForm", TableInfo.Column("settingsContactForm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("settingsPremiumSubscriptionUrl", TableInfo.Column("settingsPremiumSubscriptionUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("sdksettingsUrl", TableInfo.Column("sdksettingsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("sdkcallbackUrl", TableInfo.Column("sdkcallbackUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppConfig = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAppConfig = HashSet<TableInfo.Index>(0)
        val _infoAppConfig = TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig)
        val _existingAppConfig = TableInfo.read(db, "app_config")
        if (_infoAppConfig != _existingAppConfig) {
          return RoomOpenHelper.ValidationResult(false, "app_config(app_config).\n Expected:\n" + _infoAppConfig + "\n Found:\n" + _existingAppConfig)
        }
        // Two required columns: the integer key and the json text.
        val _columnsWorkspaceConfig = HashMap<String, TableInfo.Column>(2)
        _columnsWorkspaceConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspaceConfig.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkspaceConfig = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWorkspaceConfig = HashSet<TableInfo.Index>(0)
        val _infoWorkspaceConfig = TableInfo("workspace_config", _columnsWorkspaceConfig, _foreignKeysWorkspaceConfig, _indicesWorkspaceConfig)
        val _existingWorkspaceConfig = TableInfo.read(db, "workspace_config")
        if (_infoWorkspaceConfig != _existingWorkspaceConfig) {
          return RoomOpenHelper.ValidationResult(false, "workspace_config(workspace_config).\n Expected:\n" + _infoWorkspaceConfig + "\n Found:\n" + _existingWorkspaceConfig)
        }
        // Four columns, all but id nullable.
        val _columnsReferralData = HashMap<String, TableInfo.Column>(4)
        _columnsReferralData.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralData.put("code", TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralData.put("free_months_left", TableInfo.Column("free_months_left", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralData.put("referees", TableInfo.Column("referees", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReferralData = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReferralData = HashSet<TableInfo.Index>(0)
        val _infoReferralData = TableInfo("referral_data", _columnsReferralData, _foreignKeysReferralData, _indicesReferralData)
        val _existingReferralData = TableInfo.read(db, "referral_data")
        if (_infoReferralData != _existingReferralData) {
          return RoomOpenHelper.ValidationResult(false, "referral_data(referral_data).\n Expected:\n" + _infoReferralData + "\n Found:\n" + _existingReferralData)
        }
        // Ten required columns keyed by the text id.
        val _columnsWorkspace = HashMap<String, TableInfo.Column>(10)
        _columnsWorkspace.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("isReferred", TableInfo.Column("isReferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("watermarkIsConfigured", TableInfo.Column("watermarkIsConfigured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("watermarkIsActive", TableInfo.Column("watermarkIsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("watermarkIsMandatory", TableInfo.Column("watermarkIsMandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("networkName", TableInfo.Column("networkName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("networkColor", TableInfo.Column("networkColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("networkLogoUrl", TableInfo.Column("networkLogoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWorkspace.put("featuresReferralProgram", TableInfo.Column("featuresReferralProgram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWorkspace = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWorkspace = HashSet<TableInfo.Index>(0)
        val _infoWorkspace = TableInfo("workspace", _columnsWorkspace, _foreignKeysWorkspace, _indicesWorkspace)
        val _existingWorkspace = TableInfo.read(db, "workspace")
        if (_infoWorkspace != _existingWorkspace) {
          return RoomOpenHelper.ValidationResult(false, "workspace(workspace).\n Expected:\n" + _infoWorkspace + "\n Found:\n" + _existingWorkspace)
        }
        // Seven columns keyed by the text id; price alone may be null.
        val _columnsProduct = HashMap<String, TableInfo.Column>(7)
        _columnsProduct.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("productId", TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("monthlyPropertyCredit", TableInfo.Column("monthlyPropertyCredit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("initialPropertyCreditBonus", TableInfo.Column("initialPropertyCreditBonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProduct.put("price", TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProduct = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProduct = HashSet<TableInfo.Index>(0)
        val _infoProduct = TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct)
        val _existingProduct = TableInfo.read(db, "product")
        if (_infoProduct != _existingProduct) {
          return RoomOpenHelper.ValidationResult(false, "product(product).\n Expected:\n" + _infoProduct + "\n Found:\n" + _existingProduct)
        }
        // Reached only when all twenty tables match. RoomOpenHelper then goes on to onPostMigrate
        // and records the identity hash.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "401464cbcf945172eb86797ed90e173d", "401464cbcf945172eb86797ed90e173d")
    // The file name comes from the builder's configuration, and a null name opens an in-memory
    // database. The callback is the RoomOpenHelper above, so every open passes through its create,
    // migrate and validate steps.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory from the configuration builds the actual helper; whichever factory the builder
    // was given receives these same settings.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Room calls this once while initialising. The tracker it returns notifies observable queries
   * when any of the named tables is written through this database.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no table here is an FTS table with a shadow content table.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    // Empty because the schema defines no views whose underlying tables would need tracking.
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // The twenty tables in creation order. A write to a table missing from this list would never
    // refresh queries that read it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "album", "album_information", "common_tag", "media", "media_version", "media_rating", "media_ingest", "media_ingest_feedback", "file_to_upload", "option", "user", "country", "locale", "license", "credits", "app_config", "workspace_config", "referral_data", "workspace", "product")
  }

  /**
   * Empties every table but keeps the schema, the master row and the file itself. It does this in
   * one transaction, so a failure part-way rolls back all deletes.
   */
  override fun clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // defer_foreign_keys is used from API 21 (LOLLIPOP) on; below that, foreign keys are switched
    // off instead.
    val _supportsDeferForeignKeys: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      // Tables that reference others are emptied before the tables they reference.
      // album_information goes before album; option, file_to_upload and feedback go before
      // media_ingest; media_ingest goes before media, and media before album. The tables no
      // foreign key refers to follow.
      _db.execSQL("DELETE FROM `album_information`")
      _db.execSQL("DELETE FROM `media_rating`")
      _db.execSQL("DELETE FROM `media_version`")
      _db.execSQL("DELETE FROM `option`")
      _db.execSQL("DELETE FROM `file_to_upload`")
      _db.execSQL("DELETE FROM `media_ingest_feedback`")
      _db.execSQL("DELETE FROM `media_ingest`")
      _db.execSQL("DELETE FROM `media`")
      _db.execSQL("DELETE FROM `album`")
      _db.execSQL("DELETE FROM `common_tag`")
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `country`")
      _db.execSQL("DELETE FROM `locale`")
      _db.execSQL("DELETE FROM `license`")
      _db.execSQL("DELETE FROM `credits`")
      _db.execSQL("DELETE FROM `app_config`")
      _db.execSQL("DELETE FROM `workspace_config`")
      _db.execSQL("DELETE FROM `referral_data`")
      _db.execSQL("DELETE FROM `workspace`")
      _db.execSQL("DELETE FROM `product`")
      // Marks the transaction to commit; any exception before this makes endTransaction roll back
      // every delete.
      super.setTransactionSuccessful()
    } finally {
      // Runs even after a failure, ending the transaction and then restoring foreign keys on old
      // platforms.
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // A full WAL checkpoint copies committed pages from the write-ahead log into the main file.
      // The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. So it is skipped while an outer transaction is
      // still open, for example when this was called from within one; otherwise it rebuilds the
      // file and frees the space of the deleted rows.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists, for each of the fifteen DAO classes, the type converters that must be supplied to the
   * builder. Every list is empty, so no DAO requires a provided converter.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ZenraNexDao::class.java, emptyList())
    _typeConvertersMap.put(MediaDaoHolder::class.java, emptyList())
    _typeConvertersMap.put(CreditsDao::class.java, emptyList())
    _typeConvertersMap.put(ReferralDaoHolder::class.java, emptyList())
    _typeConvertersMap.put(NetworkDao::class.java, emptyList())
    _typeConvertersMap.put(ConfigDao::class.java, emptyList())
    _typeConvertersMap.put(MediaStatements::class.java, emptyList())
    _typeConvertersMap.put(NetworkDaoHolder::class.java, emptyList())
    _typeConvertersMap.put(AlbumInformationDao::class.java, emptyList())
    _typeConvertersMap.put(AlbumDao::class.java, emptyList())
    _typeConvertersMap.put(ZenraNexBatchDao::class.java, emptyList())
    _typeConvertersMap.put(MediaDao::class.java, emptyList())
    _typeConvertersMap.put(VersionDaoHolder::class.java, emptyList())
    _typeConvertersMap.put(MediaVersionStatements::class.java, emptyList())
    _typeConvertersMap.put(ZenraNexDao2::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so the builder does not need any AutoMigrationSpec instance for the
   * migrations below.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The SchemaMigration steps with their own version pair: 4 to 5, 23 to 24 and 35 to 36, the
   * steps the builder's list leaves out between its manual migrations.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Three SchemaMigration instances, built with the arguments shown and added in this order.
    // Room adds them to the builder's migrations when it looks for a path to version 37.
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    _autoMigrations.add(SchemaMigration(14))
    _autoMigrations.add(SchemaMigration(10))
    _autoMigrations.add(SchemaMigration(12))
    return _autoMigrations
  }

  /**
   * Returns the lazily built instance from the matching field. Every accessor below follows the
   * same pattern, so repeated calls share one DAO per class.
   */
  override fun zenraNexDao(): ZenraNexDao = _zenraNexDao.value

  override fun mediaDaoHolder(): MediaDaoHolder = _mediaDaoHolder.value

  override fun creditsDao(): CreditsDao = _creditsDao.value

  override fun referralDaoHolder(): ReferralDaoHolder = _referralDaoHolder.value

  override fun networkDao(): NetworkDao = _networkDao.value

  override fun configDao(): ConfigDao = _configDao.value

  override fun mediaStatements(): MediaStatements = _mediaStatements.value

  override fun networkDaoHolder(): NetworkDaoHolder = _networkDaoHolder.value

  override fun albumInformationDao(): AlbumInformationDao = _albumInformationDao.value

  override fun albumDao(): AlbumDao = _albumDao.value

  override fun zenraNexBatchDao(): ZenraNexBatchDao = _zenraNexBatchDao.value

  override fun mediaDao(): MediaDao = _mediaDao.value

  override fun versionDaoHolder(): VersionDaoHolder = _versionDaoHolder.value

  override fun mediaVersionStatements(): MediaVersionStatements = _mediaVersionStatements.value

  override fun zenraNexDao2(): ZenraNexDao2 = _zenraNexDao2.value
}

