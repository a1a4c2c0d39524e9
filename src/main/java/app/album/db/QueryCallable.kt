/*
 * Runs one of several fixed read queries against a local database and turns the cursor rows into
 * media-ingest, feedback or file-to-upload models, with the integer kind choosing the query branch
 * and the result shape. Each branch resolves its column indexes by name once, then walks the
 * cursor and copies every column into a model, parsing text and integer columns into dates, enums
 * and booleans. Kind 0 also makes a first pass over the rows to register relation keys in three
 * maps, has the DAO fill those maps, rewinds, and then pairs each row with its feedbacks, files
 * and album. Every cursor is closed in a finally block.
 */
package app.album.db

import album2.AlbumEntityModel
import fragment.tracking.ValueHelper
import k0.s_2
import media.entity.Exposition
import media.entity.FeedbackType
import media.entity.FileToUploadEntityModel
import media.entity.MediaToIngestEntityModel
import media.entity.MediaToIngestFeedbackEntityModel
import media.entity.MediaToIngestWithFeedbacksAndFileToUploadModel
import app.model2.E0_2
import app.model2.G0_2
import s3.z
import java.util.Locale
import java.util.concurrent.Callable
import k0.b
import k0.c
import k0.f
import s3.c
import s3.d
import s3.k
import s3.q

/**
 * The DAO supplies the database and, for kind 0 only, the three relation fetchers; query goes to
 * G0_2.l in every branch and to d in finalize; kind picks the branch in both call and finalize.
 */
class QueryCallable(
    val mediaToIngestDao: ZenraNexDao,
    val query: z,
    val kind: Int,
) : Callable<Any?> {

    /**
     * The result type depends on kind, so callers must cast it: 0 gives an ArrayList of joined
     * models, 1 and 2 give an ArrayList of MediaToIngestEntityModel, 3 and 4 give one such model
     * or null, 5 gives feedbacks, and any other value, negatives included, gives files to upload.
     */
    override fun call(): Any? = when (kind) {
        0 -> {
            val database = mediaToIngestDao.database
            // This call sits outside the try, so if it throws, neither q nor k runs; once it
            // returns, the outer finally makes sure k runs on both the success path and the
            // failure path.
            database.c()
            try {
                // Kind 0 is the only branch that passes true here; every other branch passes
                // false.
                val cursor = G0_2.l(database, query, true)
                try {
                    // The indexes are resolved once, before any row is read, and then reused by
                    // every cursor getter in both passes below.
                    val localId = E0_2.h(cursor, "local_id")
                    val reference = E0_2.h(cursor, "reference")
                    val mediaId = E0_2.h(cursor, "media_id")
                    val albumId = E0_2.h(cursor, "album_id")
                    val locale = E0_2.h(cursor, "locale")
                    val shotName = E0_2.h(cursor, "shot_name")
                    val angle = E0_2.h(cursor, "angle")
                    val hdrMode = E0_2.h(cursor, "hdr_mode")
                    val isCompressed = E0_2.h(cursor, "is_compressed")
                    val hdrClassifierResponse = E0_2.h(cursor, "hdr_classifier_response")
                    val batchId = E0_2.h(cursor, "batch_id")
                    val batchCreationDate = E0_2.h(cursor, "batch_creation_date")
                    val isValidatedByUser = E0_2.h(cursor, "is_validated_by_user")
                    val roomType = E0_2.h(cursor, "room_type")
                    val status = E0_2.h(cursor, "status")
                    // The three maps are created empty and are filled in three steps: keys from
                    // the first pass, values from the DAO fetchers, and lookups in the second
                    // pass.
                    val feedbacksMap = s_2<ArrayList<MediaToIngestFeedbackEntityModel>>(null)
                    val filesToUploadMap = s_2<ArrayList<FileToUploadEntityModel>>(null)
                    val albumsMap = s_2<AlbumEntityModel?>(null)
                    // Collect the keys of the related rows before loading them in bulk.
                    while (cursor.moveToNext()) {
                        // Feedback and file keys are the row's local_id read as a Long, while the
                        // model below reads the same column with getInt.
                        val tmpKey = cursor.getLong(localId)
                        // A new list is stored only when c returns a negative value for the key,
                        // and the second pass reads the entry back under that same key.
                        if (feedbacksMap.c(tmpKey) < 0) {
                            feedbacksMap.f(tmpKey, ArrayList<MediaToIngestFeedbackEntityModel>())
                        }
                        val tmpKey_1 = cursor.getLong(localId)
                        if (filesToUploadMap.c(tmpKey_1) < 0) {
                            filesToUploadMap.f(tmpKey_1, ArrayList<FileToUploadEntityModel>())
                        }
                        // The album map is keyed by album_id rather than local_id, and a null
                        // value is stored for every row with no guard, unlike the two list maps
                        // above.
                        val tmpKey_2 = cursor.getLong(albumId)
                        albumsMap.f(tmpKey_2, null)
                    }
                    // After the first loop the cursor is past the last row, so without this rewind
                    // the second moveToNext loop would see no rows. Position -1 puts it before row
                    // 0, so the first moveToNext lands on the first row again.
                    cursor.moveToPosition(-1)
                    // All three fetches run after every key has been registered and before any
                    // model is built, because the second pass expects these calls to have filled
                    // the map entries.
                    mediaToIngestDao.fetchRelationshipZenraNexFeedback(feedbacksMap)
                    mediaToIngestDao.fetchRelationshipFileToUpload(filesToUploadMap)
                    mediaToIngestDao.fetchRelationshipAlbum(albumsMap)
                    // The list is sized from the row count, so an empty cursor gives an empty
                    // list, not null.
                    val result = ArrayList<MediaToIngestWithFeedbacksAndFileToUploadModel>(cursor.count)
                    while (cursor.moveToNext()) {
                        val temp = cursor.getInt(localId)
                        val temp_1 = cursor.getString(reference)
                        val temp_2 = cursor.getInt(mediaId)
                        val temp_3 = cursor.getInt(albumId)
                        // Locale, angle and hdr_mode are stored as text and converted by
                        // ValueHelper, while reference, shot_name and room_type are read as plain
                        // strings without a null check.
                        val temp_4 = ValueHelper.parseLocale(cursor.getString(locale))
                        val temp_5 = cursor.getString(shotName)
                        val temp_6 = ValueHelper.parseAngle(cursor.getString(angle))
                        val temp_7 = ValueHelper.parseHdrMode(cursor.getString(hdrMode))
                        // Flags are stored as integers: 0 gives false and any other value gives
                        // true, so a stored 2 also reads as true.
                        val temp_8 = cursor.getInt(isCompressed) != 0
                        val temp_9 = cursor.getInt(hdrClassifierResponse) != 0
                        // Only batch_id, batch_creation_date and status are checked for SQL NULL
                        // before they are read, so these become null in the model instead of being
                        // read from a null column.
                        val temp_10 = if (cursor.isNull(batchId)) null else cursor.getString(batchId)
                        val temp_11 = if (cursor.isNull(batchCreationDate)) null else cursor.getString(batchCreationDate)
                        // parseDate is called only when the column held text, so a NULL
                        // batch_creation_date skips parsing and gives a null date.
                        val temp_12 = if (temp_11 == null) null else ValueHelper.parseDate(temp_11)
                        val temp_13 = cursor.getInt(isValidatedByUser) != 0
                        val temp_14 = cursor.getString(roomType)
                        val temp_15 = if (cursor.isNull(status)) null else cursor.getString(status)
                        // checkNotNull on the parsed angle throws IllegalStateException if
                        // parseAngle returns null, and that aborts the whole call, not just this
                        // row.
                        val hdrClassifierResponse_1 = MediaToIngestEntityModel(
                            localId = temp,
                            reference = temp_1,
                            mediaId = temp_2,
                            albumId = temp_3,
                            locale = temp_4,
                            shotName = temp_5,
                            angles = checkNotNull(temp_6),
                            hdrMode = temp_7,
                            isCompressed = temp_8,
                            hdrClassifierResponse = temp_9,
                            batchId = temp_10,
                            batchCreationDate = temp_12,
                            isValidatedByUser = temp_13,
                            roomType = temp_14,
                            status = temp_15,
                        )
                        val tmpKey_3 = cursor.getLong(localId)
                        // The lookups use the same local_id and album_id keys as the first pass,
                        // so two rows with the same local_id get the entry stored under that one
                        // key.
                        val tmpFeedbacksRelation = feedbacksMap.b(tmpKey_3)
                        val tmpKey_4 = cursor.getLong(localId)
                        val tmpFilesToUploadRelation = filesToUploadMap.b(tmpKey_4)
                        val tmpKey_5 = cursor.getLong(albumId)
                        val tmpAlbumRelation = albumsMap.b(tmpKey_5)
                        // A null feedback or file lookup makes checkNotNull throw
                        // IllegalStateException, while album is passed through as is, so a missing
                        // album gives a null album rather than an error.
                        val item = MediaToIngestWithFeedbacksAndFileToUploadModel(
                            mediaToIngest = hdrClassifierResponse_1,
                            feedbacks = checkNotNull(tmpFeedbacksRelation),
                            filesToUpload = checkNotNull(tmpFilesToUploadRelation),
                            album = tmpAlbumRelation,
                        )
                        result.add(item)
                    }
                    // q is reached only after every row has been built, so any exception thrown
                    // while building a row skips it, while k in the outer finally still runs.
                    database.q()
                    result
                } finally {
                    // The inner finally closes the cursor before the outer finally calls k, so the
                    // cursor is always closed first.
                    cursor.close()
                }
            } finally {
                // k runs last on every path after c has returned, including when G0_2.l or
                // cursor.close throws.
                database.k()
            }
        }
        1 -> {
            // Kinds 1 to 4, 5 and the else branch make no c, q or k calls on the database; they
            // only open the cursor with false and close it.
            val cursor = G0_2.l(mediaToIngestDao.database, query, false)
            try {
                val localId = E0_2.h(cursor, "local_id")
                val reference = E0_2.h(cursor, "reference")
                val mediaId = E0_2.h(cursor, "media_id")
                val albumId = E0_2.h(cursor, "album_id")
                val locale = E0_2.h(cursor, "locale")
                val shotName = E0_2.h(cursor, "shot_name")
                val angle = E0_2.h(cursor, "angle")
                val hdrMode = E0_2.h(cursor, "hdr_mode")
                val isCompressed = E0_2.h(cursor, "is_compressed")
                val hdrClassifierResponse = E0_2.h(cursor, "hdr_classifier_response")
                val batchId = E0_2.h(cursor, "batch_id")
                val batchCreationDate = E0_2.h(cursor, "batch_creation_date")
                val isValidatedByUser = E0_2.h(cursor, "is_validated_by_user")
                val roomType = E0_2.h(cursor, "room_type")
                val status = E0_2.h(cursor, "status")
                // Every row becomes one model in cursor order, and each row goes through the same
                // column conversions as the kind 0 second pass.
                val result = ArrayList<MediaToIngestEntityModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val temp = cursor.getInt(localId)
                    val temp_1 = cursor.getString(reference)
                    val temp_2 = cursor.getInt(mediaId)
                    val temp_3 = cursor.getInt(albumId)
                    val temp_4 = ValueHelper.parseLocale(cursor.getString(locale))
                    val temp_5 = cursor.getString(shotName)
                    val temp_6 = ValueHelper.parseAngle(cursor.getString(angle))
                    val temp_7 = ValueHelper.parseHdrMode(cursor.getString(hdrMode))
                    // Same integer-to-boolean rule as above: 0 is false and any other stored value
                    // is true.
                    val temp_8 = cursor.getInt(isCompressed) != 0
                    val temp_9 = cursor.getInt(hdrClassifierResponse) != 0
                    val temp_10 = if (cursor.isNull(batchId)) null else cursor.getString(batchId)
                    val temp_11 = if (cursor.isNull(batchCreationDate)) null else cursor.getString(batchCreationDate)
                    // A NULL batch_creation_date skips ValueHelper.parseDate and leaves the date
                    // null.
                    val temp_12 = if (temp_11 == null) null else ValueHelper.parseDate(temp_11)
                    val temp_13 = cursor.getInt(isValidatedByUser) != 0
                    val temp_14 = cursor.getString(roomType)
                    val temp_15 = if (cursor.isNull(status)) null else cursor.getString(status)
                    // The checkNotNull on angles throws IllegalStateException for an unparsable
                    // angle and ends the call; the rows read so far are never returned.
                    val item = MediaToIngestEntityModel(
                        localId = temp,
                        reference = temp_1,
                        mediaId = temp_2,
                        albumId = temp_3,
                        locale = temp_4,
                        shotName = temp_5,
                        angles = checkNotNull(temp_6),
                        hdrMode = temp_7,
                        isCompressed = temp_8,
                        hdrClassifierResponse = temp_9,
                        batchId = temp_10,
                        batchCreationDate = temp_12,
                        isValidatedByUser = temp_13,
                        roomType = temp_14,
                        status = temp_15,
                    )
                    result.add(item)
                }
                result
            } finally {
                cursor.close()
            }
        }
        // This body matches kind 1 step for step, so the two kinds return different data only
        // through the query they are given.
        2 -> {
            val cursor = G0_2.l(mediaToIngestDao.database, query, false)
            try {
                val localId = E0_2.h(cursor, "local_id")
                val reference = E0_2.h(cursor, "reference")
                val mediaId = E0_2.h(cursor, "media_id")
                val albumId = E0_2.h(cursor, "album_id")
                val locale = E0_2.h(cursor, "locale")
                val shotName = E0_2.h(cursor, "shot_name")
                val angle = E0_2.h(cursor, "angle")
                val hdrMode = E0_2.h(cursor, "hdr_mode")
                val isCompressed = E0_2.h(cursor, "is_compressed")
                val hdrClassifierResponse = E0_2.h(cursor, "hdr_classifier_response")
                val batchId = E0_2.h(cursor, "batch_id")
                val batchCreationDate = E0_2.h(cursor, "batch_creation_date")
                val isValidatedByUser = E0_2.h(cursor, "is_validated_by_user")
                val roomType = E0_2.h(cursor, "room_type")
                val status = E0_2.h(cursor, "status")
                val result = ArrayList<MediaToIngestEntityModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val temp = cursor.getInt(localId)
                    val temp_1 = cursor.getString(reference)
                    val temp_2 = cursor.getInt(mediaId)
                    val temp_3 = cursor.getInt(albumId)
                    val temp_4 = ValueHelper.parseLocale(cursor.getString(locale))
                    val temp_5 = cursor.getString(shotName)
                    val temp_6 = ValueHelper.parseAngle(cursor.getString(angle))
                    val temp_7 = ValueHelper.parseHdrMode(cursor.getString(hdrMode))
                    val temp_8 = cursor.getInt(isCompressed) != 0
                    val temp_9 = cursor.getInt(hdrClassifierResponse) != 0
                    val temp_10 = if (cursor.isNull(batchId)) null else cursor.getString(batchId)
                    val temp_11 = if (cursor.isNull(batchCreationDate)) null else cursor.getString(batchCreationDate)
                    val temp_12 = if (temp_11 == null) null else ValueHelper.parseDate(temp_11)
                    val temp_13 = cursor.getInt(isValidatedByUser) != 0
                    val temp_14 = cursor.getString(roomType)
                    val temp_15 = if (cursor.isNull(status)) null else cursor.getString(status)
                    val item = MediaToIngestEntityModel(
                        localId = temp,
                        reference = temp_1,
                        mediaId = temp_2,
                        albumId = temp_3,
                        locale = temp_4,
                        shotName = temp_5,
                        angles = checkNotNull(temp_6),
                        hdrMode = temp_7,
                        isCompressed = temp_8,
                        hdrClassifierResponse = temp_9,
                        batchId = temp_10,
                        batchCreationDate = temp_12,
                        isValidatedByUser = temp_13,
                        roomType = temp_14,
                        status = temp_15,
                    )
                    result.add(item)
                }
                result
            } finally {
                cursor.close()
            }
        }
        // Only the first row is read, and any later rows in the cursor are ignored.
        3 -> {
            val cursor = G0_2.l(mediaToIngestDao.database, query, false)
            try {
                val localId = E0_2.h(cursor, "local_id")
                val reference = E0_2.h(cursor, "reference")
                val mediaId = E0_2.h(cursor, "media_id")
                val albumId = E0_2.h(cursor, "album_id")
                val locale = E0_2.h(cursor, "locale")
                val shotName = E0_2.h(cursor, "shot_name")
                val angle = E0_2.h(cursor, "angle")
                val hdrMode = E0_2.h(cursor, "hdr_mode")
                val isCompressed = E0_2.h(cursor, "is_compressed")
                val hdrClassifierResponse = E0_2.h(cursor, "hdr_classifier_response")
                val batchId = E0_2.h(cursor, "batch_id")
                val batchCreationDate = E0_2.h(cursor, "batch_creation_date")
                val isValidatedByUser = E0_2.h(cursor, "is_validated_by_user")
                val roomType = E0_2.h(cursor, "room_type")
                val status = E0_2.h(cursor, "status")
                val result: MediaToIngestEntityModel?
                if (cursor.moveToFirst()) {
                    val temp = cursor.getInt(localId)
                    val temp_1 = cursor.getString(reference)
                    val temp_2 = cursor.getInt(mediaId)
                    val temp_3 = cursor.getInt(albumId)
                    val temp_4 = ValueHelper.parseLocale(cursor.getString(locale))
                    val temp_5 = cursor.getString(shotName)
                    val temp_6 = ValueHelper.parseAngle(cursor.getString(angle))
                    val temp_7 = ValueHelper.parseHdrMode(cursor.getString(hdrMode))
                    val temp_8 = cursor.getInt(isCompressed) != 0
                    val temp_9 = cursor.getInt(hdrClassifierResponse) != 0
                    val temp_10 = if (cursor.isNull(batchId)) null else cursor.getString(batchId)
                    val temp_11 = if (cursor.isNull(batchCreationDate)) null else cursor.getString(batchCreationDate)
                    val temp_12 = if (temp_11 == null) null else ValueHelper.parseDate(temp_11)
                    val temp_13 = cursor.getInt(isValidatedByUser) != 0
                    val temp_14 = cursor.getString(roomType)
                    val temp_15 = if (cursor.isNull(status)) null else cursor.getString(status)
                    result = MediaToIngestEntityModel(
                        localId = temp,
                        reference = temp_1,
                        mediaId = temp_2,
                        albumId = temp_3,
                        locale = temp_4,
                        shotName = temp_5,
                        angles = checkNotNull(temp_6),
                        hdrMode = temp_7,
                        isCompressed = temp_8,
                        hdrClassifierResponse = temp_9,
                        batchId = temp_10,
                        batchCreationDate = temp_12,
                        isValidatedByUser = temp_13,
                        roomType = temp_14,
                        status = temp_15,
                    )
                } else {
                    result = null
                }
                result
            } finally {
                cursor.close()
            }
        }
        // This body matches kind 3: first row as a model, or null when the query returns no rows.
        4 -> {
            val cursor = G0_2.l(mediaToIngestDao.database, query, false)
            try {
                val localId = E0_2.h(cursor, "local_id")
                val reference = E0_2.h(cursor, "reference")
                val mediaId = E0_2.h(cursor, "media_id")
                val albumId = E0_2.h(cursor, "album_id")
                val locale = E0_2.h(cursor, "locale")
                val shotName = E0_2.h(cursor, "shot_name")
                val angle = E0_2.h(cursor, "angle")
                val hdrMode = E0_2.h(cursor, "hdr_mode")
                val isCompressed = E0_2.h(cursor, "is_compressed")
                val hdrClassifierResponse = E0_2.h(cursor, "hdr_classifier_response")
                val batchId = E0_2.h(cursor, "batch_id")
                val batchCreationDate = E0_2.h(cursor, "batch_creation_date")
                val isValidatedByUser = E0_2.h(cursor, "is_validated_by_user")
                val roomType = E0_2.h(cursor, "room_type")
                val status = E0_2.h(cursor, "status")
                val result: MediaToIngestEntityModel?
                if (cursor.moveToFirst()) {
                    val temp = cursor.getInt(localId)
                    val temp_1 = cursor.getString(reference)
                    val temp_2 = cursor.getInt(mediaId)
                    val temp_3 = cursor.getInt(albumId)
                    val temp_4 = ValueHelper.parseLocale(cursor.getString(locale))
                    val temp_5 = cursor.getString(shotName)
                    val temp_6 = ValueHelper.parseAngle(cursor.getString(angle))
                    val temp_7 = ValueHelper.parseHdrMode(cursor.getString(hdrMode))
                    val temp_8 = cursor.getInt(isCompressed) != 0
                    val temp_9 = cursor.getInt(hdrClassifierResponse) != 0
                    val temp_10 = if (cursor.isNull(batchId)) null else cursor.getString(batchId)
                    val temp_11 = if (cursor.isNull(batchCreationDate)) null else cursor.getString(batchCreationDate)
                    val temp_12 = if (temp_11 == null) null else ValueHelper.parseDate(temp_11)
                    val temp_13 = cursor.getInt(isValidatedByUser) != 0
                    val temp_14 = cursor.getString(roomType)
                    val temp_15 = if (cursor.isNull(status)) null else cursor.getString(status)
                    result = MediaToIngestEntityModel(
                        localId = temp,
                        reference = temp_1,
                        mediaId = temp_2,
                        albumId = temp_3,
                        locale = temp_4,
                        shotName = temp_5,
                        angles = checkNotNull(temp_6),
                        hdrMode = temp_7,
                        isCompressed = temp_8,
                        hdrClassifierResponse = temp_9,
                        batchId = temp_10,
                        batchCreationDate = temp_12,
                        isValidatedByUser = temp_13,
                        roomType = temp_14,
                        status = temp_15,
                    )
                } else {
                    result = null
                }
                result
            } finally {
                cursor.close()
            }
        }
        // Feedback rows are mapped to MediaToIngestFeedbackEntityModel, one per row, in cursor
        // order.
        5 -> {
            val cursor = G0_2.l(mediaToIngestDao.database, query, false)
            try {
                val localId = E0_2.h(cursor, "local_id")
                val mediaToIngestId = E0_2.h(cursor, "media_to_ingest_id")
                val feedbackType = E0_2.h(cursor, "feedback_type")
                val result = ArrayList<MediaToIngestFeedbackEntityModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val temp = cursor.getInt(localId)
                    val temp_1 = cursor.getInt(mediaToIngestId)
                    // The stored text is upper-cased with Locale.ROOT so the enum lookup does not
                    // depend on the device language, and a stored "abc" is looked up as "ABC".
                    // valueOf throws IllegalArgumentException for a name with no matching constant
                    // and for a NULL column.
                    val temp_2 = FeedbackType.valueOf(cursor.getString(feedbackType).uppercase(Locale.ROOT))
                    val item = MediaToIngestFeedbackEntityModel(
                        localId = temp,
                        mediaToIngestId = temp_1,
                        feedbackType = temp_2,
                    )
                    result.add(item)
                }
                result
            } finally {
                cursor.close()
            }
        }
        else -> {
            // Every kind other than 0 to 5 reaches this branch and reads file-to-upload rows.
            val cursor = G0_2.l(mediaToIngestDao.database, query, false)
            try {
                val localId = E0_2.h(cursor, "local_id")
                val mediaToIngestId = E0_2.h(cursor, "media_to_ingest_id")
                val albumLocalId = E0_2.h(cursor, "album_local_id")
                val hasPreuploadFailed = E0_2.h(cursor, "has_preupload_failed")
                val isImportedFromGallery = E0_2.h(cursor, "is_imported_from_gallery")
                val isResultFile = E0_2.h(cursor, "is_result_file")
                val filePath = E0_2.h(cursor, "file_path")
                val exposition = E0_2.h(cursor, "exposition")
                val url = E0_2.h(cursor, "url")
                val result = ArrayList<FileToUploadEntityModel>(cursor.count)
                while (cursor.moveToNext()) {
                    val temp = cursor.getInt(localId)
                    val temp_1 = cursor.getInt(mediaToIngestId)
                    val temp_2 = cursor.getInt(albumLocalId)
                    // The three flag columns follow the same rule as above: 0 is false and any
                    // other value is true.
                    val temp_3 = cursor.getInt(hasPreuploadFailed) != 0
                    val temp_4 = cursor.getInt(isImportedFromGallery) != 0
                    // The is_result_file column fills the model's isFinalFile property.
                    val temp_5 = cursor.getInt(isResultFile) != 0
                    val temp_6 = cursor.getString(filePath)
                    val temp_7 = if (cursor.isNull(exposition)) null else cursor.getString(exposition)
                    // Both a NULL and an empty exposition give null. Any other text is upper-cased
                    // with Locale.ROOT, and valueOf throws IllegalArgumentException if no constant
                    // matches.
                    val temp_8 = if (temp_7.isNullOrEmpty()) null else Exposition.valueOf(temp_7.uppercase(Locale.ROOT))
                    val temp_9 = cursor.getString(url)
                    val item = FileToUploadEntityModel(
                        localId = temp,
                        mediaToIngestId = temp_1,
                        albumLocalId = temp_2,
                        hasPreUploadFailed = temp_3,
                        isImportedFromGallery = temp_4,
                        isFinalFile = temp_5,
                        filePath = temp_6,
                        exposition = temp_8,
                        url = temp_9,
                    )
                    result.add(item)
                }
                result
            } finally {
                cursor.close()
            }
        }
    }

    /**
     * Each branch makes the same d call on query, so what this method does does not depend on
     * kind.
     */
    fun finalize() {
        when (kind) {
            0 -> query.d()
            1 -> query.d()
            2 -> query.d()
            3 -> query.d()
            4 -> query.d()
            5 -> query.d()
            else -> query.d()
        }
    }
}
