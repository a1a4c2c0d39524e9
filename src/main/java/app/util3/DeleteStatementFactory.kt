/*
 * Turns one entity into an INSERT for one of eight tables: Room's insertion adapter takes
 * createQuery's SQL for this kind and calls bind on the statement for each entity before running
 * it. Both methods switch on the same kind, so a kind's SQL and its bind branch must name the same
 * columns in the same order. MediaRemoteIdFactory reuses the companion binders for its UPDATE
 * statements and binds the key after them.
 */
package app.util3

import album2.AlbumEntityModel
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.billing2.Product
import app.dto.ItemDto
import app.serialization3.CreditEntity
import app.serialization3.Snapshot
import compat.util.Encoder
import locale.country.CountryEntityModel
import locale.country.LocaleEntityModel
import media.entity.MediaRatingEntityModel
import java.util.Locale

/**
 * Insert adapters that take only the database; kind selects the table, the SQL and the entity
 * type bind casts to. Kinds 8 and 11 to 14 are the insert half of an upsert (plain INSERT, the
 * update half is MediaRemoteIdFactory; 11 is MediaDao's rating upsert); 7, 9 and 10 are @Insert
 * adapters (OR ABORT).
 */
class DeleteStatementFactory(
    database: RoomDatabase,
    val kind: Int,
) : EntityInsertionAdapter<Any>(database) {
    /**
     * Room builds the statement from this text and reuses it for each insert; any kind outside 7
     * to 13, such as 14, gets the workspace insert.
     */
    public override fun createQuery(): String = when (kind) {
        // nullif(?, 0) lets SQLite assign the key of a new row whose local id is 0.
        7 -> "INSERT OR ABORT INTO `album` (`local_id`,`remote_id`,`name`,`created_at`,`cover`,`viewed_by_user`,`rate`,`user_id`,`reference`,`state`,`total_medias`,`cover_cdn_s3_key`,`last_failing_reason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"
        // Plain INSERT with no conflict clause: a duplicate id fails with a constraint error,
        // which is what lets Room's upsert fall through to the matching UPDATE in
        // MediaRemoteIdFactory.
        8 -> "INSERT INTO `common_tag` (`id`,`category`) VALUES (?,?)"
        9 -> "INSERT OR ABORT INTO `country` (`country_code`,`emoji_flag`,`country_name`) VALUES (?,?,?)"
        10 -> "INSERT OR ABORT INTO `locale` (`country_code`,`label`) VALUES (?,?)"
        // With id 0 the row gets a key from SQLite; with id 12 it is inserted as 12 and fails if a
        // row 12 already exists.
        11 -> "INSERT INTO `media_rating` (`id`,`version_remote_id`,`positive_rating`,`negative_rating`) VALUES (nullif(?, 0),?,?,?)"
        // Here nullif wraps the second placeholder, because local_id, not key, is the column
        // SQLite may assign; the bind for kind 12 puts localId at that index.
        12 -> "INSERT INTO `option` (`key`,`local_id`,`media_to_ingest_local_id`,`name`) VALUES (?,nullif(?, 0),?,?)"
        13 -> "INSERT INTO `product` (`id`,`name`,`type`,`productId`,`monthlyPropertyCredit`,`initialPropertyCreditBonus`,`price`) VALUES (?,?,?,?,?,?,?)"
        else -> "INSERT INTO `workspace` (`id`,`name`,`isReferred`,`watermarkIsConfigured`,`watermarkIsActive`,`watermarkIsMandatory`,`networkName`,`networkColor`,`networkLogoUrl`,`featuresReferralProgram`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * Indexes are 1-based and follow the column list of createQuery. Dates are stored in the
     * converters' format (ValueHelper.formatDate) and enums as their lowercase names.
     */
    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // Each branch casts entity to the type its kind expects; passing another type throws
        // ClassCastException before anything is bound.
        when (kind) {
            7 -> {
                entity as AlbumEntityModel
                // A localId of 0 becomes NULL through nullif, so a new album gets its key from
                // SQLite.
                statement.bindLong(1, entity.localId.toLong())
                val remoteId = entity.remoteId
                // Nullable columns take bindNull when empty, since bindString accepts only a
                // non-null string.
                if (remoteId == null) statement.bindNull(2) else statement.bindString(2, remoteId)
                statement.bindString(3, entity.name)
                statement.bindString(4, Encoder.format(DATE_FORMAT, entity.createdAt))
                val cover = entity.cover
                if (cover == null) statement.bindNull(5) else statement.bindString(5, cover)
                statement.bindLong(6, if (entity.viewedByUser) 1L else 0L)
                val rate = entity.rate
                if (rate == null) statement.bindNull(7) else statement.bindLong(7, rate.toLong())
                statement.bindString(8, entity.userId)
                statement.bindString(9, entity.reference)
                statement.bindString(10, entity.status.name.lowercase(Locale.ROOT))
                statement.bindLong(11, entity.totalMedias.toLong())
                val coverCdnS3Key = entity.coverCdnS3Key
                if (coverCdnS3Key == null) statement.bindNull(12) else statement.bindString(12, coverCdnS3Key)
                statement.bindString(13, entity.lastFailingReason.name.lowercase(Locale.ROOT))
            }
            8 -> {
                entity as CreditEntity
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.category)
            }
            9 -> {
                entity as CountryEntityModel
                statement.bindString(1, entity.countryCode)
                statement.bindString(2, entity.emojiFlag)
                statement.bindString(3, entity.countryName)
            }
            10 -> {
                entity as LocaleEntityModel
                statement.bindString(1, entity.countryCode)
                statement.bindString(2, entity.label)
            }
            11 -> bindRating(statement, entity as MediaRatingEntityModel)
            12 -> {
                entity as ItemDto
                statement.bindString(1, entity.key)
                // Bound at the nullif placeholder, so a localId of 0 lets SQLite assign the
                // option's local_id.
                statement.bindLong(2, entity.localId.toLong())
                statement.bindLong(3, entity.mediaToIngestLocalId.toLong())
                statement.bindString(4, entity.name)
            }
            13 -> bindProduct(statement, entity as Product)
            else -> bindWorkspace(statement, entity as Snapshot)
        }
    }

    /**
     * Static binders shared with MediaRemoteIdFactory; changing the order of their columns moves
     * the WHERE index it binds after them.
     */
    companion object {
        /**
         * T and Z are quoted, so both are written as literal characters and the pattern itself
         * adds no zone offset.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        /** The four rating columns at 1 to 4; the ratings are stored as 1 or 0. */
        @JvmStatic
        fun bindRating(statement: SupportSQLiteStatement, rating: MediaRatingEntityModel) {
            statement.bindLong(1, rating.id.toLong())
            statement.bindString(2, rating.versionRemoteId)
            statement.bindLong(3, if (rating.positiveRating) 1L else 0L)
            statement.bindLong(4, if (rating.negativeRating) 1L else 0L)
        }

        /** The seven product columns at 1 to 7. */
        @JvmStatic
        fun bindProduct(statement: SupportSQLiteStatement, product: Product) {
            statement.bindString(1, product.id)
            statement.bindString(2, product.name)
            statement.bindString(3, product.type)
            statement.bindString(4, product.productId)
            statement.bindLong(5, product.monthlyPropertyCredit.toLong())
            statement.bindLong(6, product.initialPropertyCreditBonus.toLong())
            val price = product.price
            // price is the only nullable product column and takes NULL when absent.
            if (price == null) statement.bindNull(7) else statement.bindString(7, price)
        }

        /** The ten workspace columns at 1 to 10; flags are stored as 1 or 0. */
        @JvmStatic
        fun bindWorkspace(statement: SupportSQLiteStatement, workspace: Snapshot) {
            // id is the table key; MediaRemoteIdFactory binds it again at 11 for its WHERE clause.
            statement.bindString(1, workspace.id)
            statement.bindString(2, workspace.name)
            statement.bindLong(3, if (workspace.isReferred) 1L else 0L)
            statement.bindLong(4, if (workspace.watermarkIsConfigured) 1L else 0L)
            statement.bindLong(5, if (workspace.watermarkIsActive) 1L else 0L)
            statement.bindLong(6, if (workspace.watermarkIsMandatory) 1L else 0L)
            statement.bindString(7, workspace.networkName)
            statement.bindString(8, workspace.networkColor)
            statement.bindString(9, workspace.networkLogoUrl)
            statement.bindLong(10, if (workspace.featuresReferralProgram) 1L else 0L)
        }
    }
}
