/*
 * Binds one entity into an UPDATE that rewrites every column of its row and matches the row by
 * key; Room's update adapter takes createQuery's SQL and calls bind for each entity. For ratings,
 * products and workspaces, bind reuses DeleteStatementFactory's binders for the leading columns
 * and only adds the key, so the two classes must keep the same column order. Any kind other than 1
 * to 4 gets the workspace statement.
 */
package app.util3

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.billing2.Product
import app.dto.ItemDto
import app.serialization3.CreditEntity
import app.serialization3.Snapshot
import media.entity.MediaRatingEntityModel

/**
 * The update half of the upserts whose insert half is DeleteStatementFactory; kind selects the
 * table: 1 common_tag, 2 media_rating, 3 option, 4 product, 5 workspace. Every column is set and the key
 * is bound again last for the WHERE clause.
 */
class MediaRemoteIdFactory(
    database: RoomDatabase,
    val kind: Int,
) : EntityDeletionOrUpdateAdapter<Any>(database) {
    public override fun createQuery(): String = when (kind) {
        1 -> "UPDATE `common_tag` SET `id` = ?,`category` = ? WHERE `id` = ?"
        2 -> "UPDATE `media_rating` SET `id` = ?,`version_remote_id` = ?,`positive_rating` = ?,`negative_rating` = ? WHERE `id` = ?"
        // option is matched by local_id, not by its key column, so localId is bound twice: as the
        // new value at 2 and as the match at 5.
        3 -> "UPDATE `option` SET `key` = ?,`local_id` = ?,`media_to_ingest_local_id` = ?,`name` = ? WHERE `local_id` = ?"
        4 -> "UPDATE `product` SET `id` = ?,`name` = ?,`type` = ?,`productId` = ?,`monthlyPropertyCredit` = ?,`initialPropertyCreditBonus` = ?,`price` = ? WHERE `id` = ?"
        else -> "UPDATE `workspace` SET `id` = ?,`name` = ?,`isReferred` = ?,`watermarkIsConfigured` = ?,`watermarkIsActive` = ?,`watermarkIsMandatory` = ?,`networkName` = ?,`networkColor` = ?,`networkLogoUrl` = ?,`featuresReferralProgram` = ? WHERE `id` = ?"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            1 -> {
                entity as CreditEntity
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.category)
                statement.bindString(3, entity.id)
            }
            2 -> {
                entity as MediaRatingEntityModel
                // The shared binder fills 1 to 4, so the WHERE id is the fifth placeholder.
                DeleteStatementFactory.bindRating(statement, entity)
                statement.bindLong(5, entity.id.toLong())
            }
            3 -> {
                entity as ItemDto
                statement.bindString(1, entity.key)
                statement.bindLong(2, entity.localId.toLong())
                statement.bindLong(3, entity.mediaToIngestLocalId.toLong())
                statement.bindString(4, entity.name)
                statement.bindLong(5, entity.localId.toLong())
            }
            4 -> {
                entity as Product
                DeleteStatementFactory.bindProduct(statement, entity)
                // Product columns fill 1 to 7; the id is bound again at 8 for the WHERE clause.
                statement.bindString(8, entity.id)
            }
            else -> {
                entity as Snapshot
                DeleteStatementFactory.bindWorkspace(statement, entity)
                statement.bindString(11, entity.id)
            }
        }
    }
}
