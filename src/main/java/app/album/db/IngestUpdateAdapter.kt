/*
 * Binds entity models into Room update statements, each of which rewrites every column of one
 * file_to_upload or media_ingest row, found by its local_id. Room takes the SQL from createQuery
 * and calls bind for each entity, so each parameter index must match its ? in the SQL. Kinds 0 and
 * 2 differ only in their conflict clause, and so do kind 1 and the rest, which is why bind groups
 * them that way.
 */
package app.album.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.cyvinor.realtors.persistence.PersistentDataBase_Impl
import fragment.tracking.ValueHelper
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel

// queryKind selects the statement: 0 file_to_upload, 1 media_ingest (or abort),
// 2 file_to_upload (or abort), otherwise media_ingest.
class IngestUpdateAdapter(
    private val database: ZenraNexDao,
    impl: PersistentDataBase_Impl,
    private val queryKind: Int,
) : EntityDeletionOrUpdateAdapter<Any>(impl) {
    public override fun createQuery(): String = when (queryKind) {
        0 -> "UPDATE `file_to_upload` SET `local_id` = ?,`media_to_ingest_id` = ?,`album_local_id` = ?,`has_preupload_failed` = ?,`is_imported_from_gallery` = ?,`is_result_file` = ?,`file_path` = ?,`exposition` = ?,`url` = ? WHERE `local_id` = ?"
        // OR ABORT applies ABORT on a constraint conflict even if the table declares another
        // conflict policy; the plain UPDATE forms use the table's own policy, which is ABORT by
        // default.
        1 -> "UPDATE OR ABORT `media_ingest` SET `local_id` = ?,`reference` = ?,`media_id` = ?,`album_id` = ?,`locale` = ?,`shot_name` = ?,`angle` = ?,`hdr_mode` = ?,`is_compressed` = ?,`hdr_classifier_response` = ?,`batch_id` = ?,`batch_creation_date` = ?,`is_validated_by_user` = ?,`room_type` = ?,`status` = ? WHERE `local_id` = ?"
        2 -> "UPDATE OR ABORT `file_to_upload` SET `local_id` = ?,`media_to_ingest_id` = ?,`album_local_id` = ?,`has_preupload_failed` = ?,`is_imported_from_gallery` = ?,`is_result_file` = ?,`file_path` = ?,`exposition` = ?,`url` = ? WHERE `local_id` = ?"
        else -> "UPDATE `media_ingest` SET `local_id` = ?,`reference` = ?,`media_id` = ?,`album_id` = ?,`locale` = ?,`shot_name` = ?,`angle` = ?,`hdr_mode` = ?,`is_compressed` = ?,`hdr_classifier_response` = ?,`batch_id` = ?,`batch_creation_date` = ?,`is_validated_by_user` = ?,`room_type` = ?,`status` = ? WHERE `local_id` = ?"
    }

    /**
     * Parameters 1 to 9 (or 1 to 15) fill SET, and the last one fills WHERE, in the order the SQL
     * lists them.
     */
    public override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (queryKind) {
            0, 2 -> {
                // A value of the wrong model type for this queryKind throws ClassCastException.
                value as FileToUploadEntityModel
                statement.bindLong(1, value.localId.toLong())
                statement.bindLong(2, value.mediaToIngestId.toLong())
                statement.bindLong(3, value.albumLocalId.toLong())
                // Booleans become 1 or 0.
                val tmp = if (value.hasPreUploadFailed) 1 else 0
                statement.bindLong(4, tmp.toLong())
                val tmp_1 = if (value.isImportedFromGallery) 1 else 0
                statement.bindLong(5, tmp_1.toLong())
                val tmp_2 = if (value.isFinalFile) 1 else 0
                statement.bindLong(6, tmp_2.toLong())
                statement.bindString(7, value.filePath)
                // Parameter 8 is NULL whenever the converter returns null.
                val tmpExposition: String? = ValueHelper.nullableEnumToString(value.exposition)
                if (tmpExposition == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, tmpExposition)
                }
                statement.bindString(9, value.url)
                // localId is bound twice, once for SET and once for WHERE, so the row is found by
                // the model's own id; a localId that matches no row updates nothing, and Room
                // reports 0 changed rows.
                statement.bindLong(10, value.localId.toLong())
            }
            else -> {
                // This branch covers queryKind 1 and every value other than 0 and 2.
                value as MediaToIngestEntityModel
                statement.bindLong(1, value.localId.toLong())
                statement.bindString(2, value.reference)
                statement.bindLong(3, value.mediaId.toLong())
                statement.bindLong(4, value.albumId.toLong())
                // The locale is stored as its language tag, such as en-US, in the same way the
                // insert adapter writes it.
                val tmpLocale: String = value.locale.toLanguageTag()
                statement.bindString(5, tmpLocale)
                statement.bindString(6, value.shotName)
                val tmpAngles: String = ValueHelper.angleToString(value.angles)
                statement.bindString(7, tmpAngles)
                val tmpHdrMode: String = ValueHelper.hdrModeToString(value.hdrMode)
                statement.bindString(8, tmpHdrMode)
                val tmp = if (value.isCompressed) 1 else 0
                statement.bindLong(9, tmp.toLong())
                val tmp_1 = if (value.hdrClassifierResponse) 1 else 0
                statement.bindLong(10, tmp_1.toLong())
                val tmpBatchId: String? = value.batchId
                if (tmpBatchId == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, tmpBatchId)
                }
                // A null batchCreationDate binds NULL without calling formatDate.
                val tmpBatchCreationDate: String? =
                    value.batchCreationDate?.let { ValueHelper.formatDate(it) }
                if (tmpBatchCreationDate == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, tmpBatchCreationDate)
                }
                val tmp_2 = if (value.isValidatedByUser) 1 else 0
                statement.bindLong(13, tmp_2.toLong())
                statement.bindString(14, value.roomType)
                val tmpStatus: String? = value.status
                if (tmpStatus == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, tmpStatus)
                }
                // Parameter 16 is the WHERE key, again the model's localId.
                statement.bindLong(16, value.localId.toLong())
            }
        }
    }
}
