/*
 * Binds entity models into Room insert statements for three tables, one table per adapter
 * instance, chosen by queryKind. Room takes the SQL from createQuery and calls bind for each
 * entity it inserts, so the two must stay in step: the nth ? in the SQL gets the nth bind index.
 * Booleans are written as 1 or 0. Enums, locales, angles, HDR modes and dates go through string
 * converters, and nullable values are bound as SQL NULL.
 */
package app.album.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.cyvinor.realtors.persistence.PersistentDataBase_Impl
import fragment.tracking.ValueHelper
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel
import java.util.Locale

// queryKind selects the table: 0 file_to_upload, 1 media_ingest_feedback, otherwise media_ingest.
class IngestInsertAdapter(
    private val database: ZenraNexDao,
    impl: PersistentDataBase_Impl,
    private val queryKind: Int,
) : EntityInsertionAdapter<Any>(impl) {
    public override fun createQuery(): String = when (queryKind) {
        // nullif turns a bound local_id of 0 into NULL, so localId 0 inserts NULL while localId 7
        // inserts 7; with plain INSERT a conflicting row is not replaced.
        0 -> "INSERT INTO `file_to_upload` (`local_id`,`media_to_ingest_id`,`album_local_id`,`has_preupload_failed`,`is_imported_from_gallery`,`is_result_file`,`file_path`,`exposition`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
        // OR REPLACE deletes any existing row that conflicts on a unique key and then inserts this
        // one, so saving the same feedback key again overwrites it instead of failing.
        1 -> "INSERT OR REPLACE INTO `media_ingest_feedback` (`local_id`,`media_to_ingest_id`,`feedback_type`) VALUES (nullif(?, 0),?,?)"
        else -> "INSERT INTO `media_ingest` (`local_id`,`reference`,`media_id`,`album_id`,`locale`,`shot_name`,`angle`,`hdr_mode`,`is_compressed`,`hdr_classifier_response`,`batch_id`,`batch_creation_date`,`is_validated_by_user`,`room_type`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, value: Any) {
        when (queryKind) {
            0 -> {
                // The cast throws ClassCastException if this adapter's queryKind and the entity's
                // type disagree.
                value as FileToUploadEntityModel
                statement.bindLong(1, value.localId.toLong())
                statement.bindLong(2, value.mediaToIngestId.toLong())
                statement.bindLong(3, value.albumLocalId.toLong())
                // Booleans bind as 1 for true and 0 for false.
                val tmp = if (value.hasPreUploadFailed) 1 else 0
                statement.bindLong(4, tmp.toLong())
                val tmp_1 = if (value.isImportedFromGallery) 1 else 0
                statement.bindLong(5, tmp_1.toLong())
                val tmp_2 = if (value.isFinalFile) 1 else 0
                statement.bindLong(6, tmp_2.toLong())
                statement.bindString(7, value.filePath)
                // When the converter returns null, parameter 8 is bound as NULL instead of a
                // string.
                val tmpExposition: String? = ValueHelper.nullableEnumToString(value.exposition)
                if (tmpExposition == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, tmpExposition)
                }
                statement.bindString(9, value.url)
            }
            1 -> {
                value as MediaToIngestFeedbackEntityModel
                statement.bindLong(1, value.localId.toLong())
                statement.bindLong(2, value.mediaToIngestId.toLong())
                // Stored as the enum constant's name, lower-cased with Locale.ROOT, so a constant
                // ABC_DEF becomes abc_def whatever the device locale is.
                val tmpFeedbackType: String = value.feedbackType.name.lowercase(Locale.ROOT)
                statement.bindString(3, tmpFeedbackType)
            }
            else -> {
                value as MediaToIngestEntityModel
                statement.bindLong(1, value.localId.toLong())
                statement.bindString(2, value.reference)
                statement.bindLong(3, value.mediaId.toLong())
                statement.bindLong(4, value.albumId.toLong())
                // toLanguageTag gives a BCP 47 tag, for example fr-FR for French in France.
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
                // status, like batchId, is nullable and binds NULL when absent.
                val tmpStatus: String? = value.status
                if (tmpStatus == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, tmpStatus)
                }
            }
        }
    }
}
