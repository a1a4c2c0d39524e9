/*
 * Holds the insert, update, upsert and delete helpers for the media ingest tables, and loads
 * related rows for them. The three fetchRelationship methods bind the map's entries (map.e at each
 * index below map.h()) into an IN list and query a child table. They then write the results back
 * into the same map. The album query stores each AlbumEntityModel with map.f. The file and
 * feedback queries append rows to the list that map.b returns for each row's key. When map.h() is
 * above 999, the map goes to I0_2.n with a DaoCallbackAdapter and no query runs here. The two
 * observe methods bind one id and pass a QueryCallable to V0_2.f.
 */
package app.album.db

import F3.e_2
import N3.l_2
import album2.AlbumEntityModel
import com.cyvinor.realtors.persistence.PersistentDataBase_Impl
import fragment.tracking.ValueHelper
import k0.s_2
import media.entity.Exposition
import media.entity.FeedbackType
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestFeedbackEntityModel
import app.model2.E0_2
import app.model2.G0_2
import app.model2.I0_2
import app.model2.K0_2
import app.model2.V0_2
import ri.k
import s3.z
import java.util.Locale
import k0.b
import k0.c
import k0.d
import k0.e
import k0.f
import k0.h
import s3.b
import s3.v

class ZenraNexDao(@JvmField val database: PersistentDataBase_Impl) {
    val valueHelper = ValueHelper(15)

    @JvmField val insertionAdapter = IngestInsertAdapter(this, database, 1)

    // insertionAdapter writes media_ingest_feedback rows; media_ingest rows are inserted by this one
    // (QueryCallable kind 22) and upserted by feedbackUpsertAdapter (kinds 2 and 3, despite its name).
    @JvmField val mediaToIngestInsertAdapter = IngestInsertAdapter(this, database, 2)

    val mediaToIngestUpdateAdapter = IngestUpdateAdapter(this, database, 1)

    val updateAdapter = IngestUpdateAdapter(this, database, 2)

    /**
     * The four delete statements differ only by kind, 2 through 5, over the same database.
     */
    @JvmField val deleteAllStatement = MediaDeleteStatement(database, 2)

    val deleteResultFilesStatement = MediaDeleteStatement(database, 3)

    @JvmField val clearFilesStatement = MediaDeleteStatement(database, 4)

    @JvmField val clearAlbumsStatement = MediaDeleteStatement(database, 5)

    val feedbackUpsertAdapter = l_2(
        18,
        IngestInsertAdapter(this, database, 2),
        IngestUpdateAdapter(this, database, 3)
    )

    /**
     * Uses the same l_2 pairing as feedbackUpsertAdapter, but with kind 0 of both the insert and
     * the update adapter.
     */
    val fileToUploadUpsertAdapter = l_2(
        18,
        IngestInsertAdapter(this, database, 0),
        IngestUpdateAdapter(this, database, 0)
    )

    /**
     * Fills the map in place: a key whose album row is found gets a new AlbumEntityModel, and keys
     * with no matching row keep their earlier value.
     */
    fun fetchRelationshipAlbum(map: s_2<AlbumEntityModel?>) {
        // If map.d() is true, the method returns before any SQL is built.
        if (map.d()) {
            return
        }
        // Above 999, the work is handed to I0_2.n with DaoCallbackAdapter kind 1; this method
        // passes false where the two list-valued methods pass true.
        if (map.h() > 999) {
            I0_2.n(map, false, DaoCallbackAdapter(this, 1))
            return
        }
        // The SELECT order fixes the positional reads below, from 0 for local_id to 12 for
        // last_failing_reason; adding or moving a column means renumbering every getter.
        val builder = e_2.l("SELECT `local_id`,`remote_id`,`name`,`created_at`,`cover`,`viewed_by_user`,`rate`,`user_id`,`reference`,`state`,`total_medias`,`cover_cdn_s3_key`,`last_failing_reason` FROM `album` WHERE `local_id` IN (")
        val size = map.h()
        K0_2.a(size, builder)
        val statement = z.b(size, builder.append(")").toString())
        var argIndex = 1
        // Arguments are numbered from 1. For example, with entries 4 and 9, the statement gets 4
        // at argument 1 and 9 at argument 2.
        for (index in 0 until map.h()) {
            statement.v(argIndex, map.e(index))
            argIndex++
        }
        val cursor = G0_2.l(database, statement, false)
        try {
            // A keyIndex of -1 ends the method with nothing read; the finally block still closes
            // the cursor.
            val keyIndex = E0_2.g(cursor, "local_id")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getLong(keyIndex)
                // Rows whose key map.c does not report at a non-negative position are skipped.
                if (map.c(key) >= 0) {
                    val localId = cursor.getInt(0)
                    // Columns 1, 4, 6 and 11 are nullable and are checked with isNull first;
                    // viewed_by_user is stored as an integer, and any non-zero value means true.
                    val remoteId = if (cursor.isNull(1)) null else cursor.getString(1)
                    val name = cursor.getString(2)
                    val createdAt = ValueHelper.parseDate(cursor.getString(3))
                    val cover = if (cursor.isNull(4)) null else cursor.getString(4)
                    val viewedByUser = cursor.getInt(5) != 0
                    val rate = if (cursor.isNull(6)) null else cursor.getInt(6)
                    val userId = cursor.getString(7)
                    val reference = cursor.getString(8)
                    val state = ValueHelper.parseAlbumStatus(cursor.getString(9))
                    val totalMedias = cursor.getInt(10)
                    val coverCdnS3Key = if (cursor.isNull(11)) null else cursor.getString(11)
                    val lastFailingReason = ValueHelper.parseReason(cursor.getString(12))
                    // map.f receives the row's own key, so each entity goes back under the key it
                    // was requested by.
                    map.f(
                        key,
                        AlbumEntityModel(
                            localId,
                            remoteId,
                            name,
                            createdAt,
                            cover,
                            viewedByUser,
                            rate,
                            userId,
                            reference,
                            state,
                            totalMedias,
                            coverCdnS3Key,
                            lastFailingReason
                        )
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Uses the same flow as fetchRelationshipAlbum, keyed by media_to_ingest_id and one-to-many:
     * every matching row is appended to the caller's list for that key.
     */
    fun fetchRelationshipFileToUpload(map: s_2<ArrayList<FileToUploadEntityModel>>) {
        if (map.d()) {
            return
        }
        if (map.h() > 999) {
            I0_2.n(map, true, DaoCallbackAdapter(this, 2))
            return
        }
        val builder = e_2.l("SELECT `local_id`,`media_to_ingest_id`,`album_local_id`,`has_preupload_failed`,`is_imported_from_gallery`,`is_result_file`,`file_path`,`exposition`,`url` FROM `file_to_upload` WHERE `media_to_ingest_id` IN (")
        val size = map.h()
        K0_2.a(size, builder)
        val statement = z.b(size, builder.append(")").toString())
        var argIndex = 1
        for (index in 0 until map.h()) {
            statement.v(argIndex, map.e(index))
            argIndex++
        }
        val cursor = G0_2.l(database, statement, false)
        try {
            val keyIndex = E0_2.g(cursor, "media_to_ingest_id")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // A null from map.b means there is no list for that key, and the row is dropped.
                val list = map.b(cursor.getLong(keyIndex))
                if (list != null) {
                    val localId = cursor.getInt(0)
                    val mediaToIngestId = cursor.getInt(1)
                    val albumLocalId = cursor.getInt(2)
                    val hasPreuploadFailed = cursor.getInt(3) != 0
                    val isImportedFromGallery = cursor.getInt(4) != 0
                    val isResultFile = cursor.getInt(5) != 0
                    val filePath = cursor.getString(6)
                    val expositionString = if (cursor.isNull(7)) null else cursor.getString(7)
                    // A null or empty exposition becomes null. Otherwise the text is uppercased
                    // with Locale.ROOT so the device locale cannot change it ("abc" becomes
                    // "ABC"). Exposition.valueOf then throws IllegalArgumentException if no
                    // constant has that name.
                    val exposition = if (expositionString != null && expositionString.length != 0) {
                        Exposition.valueOf(expositionString.uppercase(Locale.ROOT))
                    } else {
                        null
                    }
                    val url = cursor.getString(8)
                    list.add(
                        FileToUploadEntityModel(
                            localId,
                            mediaToIngestId,
                            albumLocalId,
                            hasPreuploadFailed,
                            isImportedFromGallery,
                            isResultFile,
                            filePath,
                            exposition,
                            url
                        )
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    fun fetchRelationshipZenraNexFeedback(map: s_2<ArrayList<MediaToIngestFeedbackEntityModel>>) {
        if (map.d()) {
            return
        }
        if (map.h() > 999) {
            I0_2.n(map, true, DaoCallbackAdapter(this, 0))
            return
        }
        val builder = e_2.l("SELECT `local_id`,`media_to_ingest_id`,`feedback_type` FROM `media_ingest_feedback` WHERE `media_to_ingest_id` IN (")
        val size = map.h()
        K0_2.a(size, builder)
        val statement = z.b(size, builder.append(")").toString())
        var argIndex = 1
        for (index in 0 until map.h()) {
            statement.v(argIndex, map.e(index))
            argIndex++
        }
        val cursor = G0_2.l(database, statement, false)
        try {
            val keyIndex = E0_2.g(cursor, "media_to_ingest_id")
            if (keyIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val list = map.b(cursor.getLong(keyIndex))
                if (list != null) {
                    val localId = cursor.getInt(0)
                    val mediaToIngestId = cursor.getInt(1)
                    val mediaToIngestErrorTypeString = cursor.getString(2)
                    // feedback_type goes through the same uppercase and valueOf step but without
                    // the empty-value guard, so an empty or unknown value throws.
                    val feedbackType = FeedbackType.valueOf(mediaToIngestErrorTypeString.uppercase(Locale.ROOT))
                    list.add(MediaToIngestFeedbackEntityModel(localId, mediaToIngestId, feedbackType))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Binds the media id as the single argument and passes the media_ingest_feedback table name
     * and QueryCallable kind 5 to V0_2.f; the result is cast, so kind 5 has to yield this list
     * type.
     */
    fun observeFeedbacks(mediaToIngestId: Int): k<List<MediaToIngestFeedbackEntityModel>> {
        val statement = z.b(1, "SELECT * FROM media_ingest_feedback WHERE media_to_ingest_id = ?")
        statement.v(1, mediaToIngestId.toLong())
        val tables = arrayOf("media_ingest_feedback")
        val callable = QueryCallable(this, statement, 5)
        return V0_2.f(database, false, tables, callable) as k<List<MediaToIngestFeedbackEntityModel>>
    }

    /**
     * Works like observeFeedbacks, but for file_to_upload rows with QueryCallable kind 6.
     */
    fun observeFilesToUpload(mediaToIngestId: Int): k<List<FileToUploadEntityModel>> {
        val statement = z.b(1, "SELECT * FROM file_to_upload WHERE media_to_ingest_id = ?")
        statement.v(1, mediaToIngestId.toLong())
        val tables = arrayOf("file_to_upload")
        val callable = QueryCallable(this, statement, 6)
        return V0_2.f(database, false, tables, callable) as k<List<FileToUploadEntityModel>>
    }
}
