package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date
import java.util.Locale

/**
 * Represents the data necessary to ingest a media.
 */
@Entity(
    indices = [
        Index("mediaId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = MediaEntityModel::class,
            parentColumns = ["localId"],
            childColumns = ["mediaId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Deleting a MediaEntityModel deletes its ingests through CASCADE. That cascades on to their
 * feedbacks and files. albumId is indexed but carries no foreign key, so the database does not
 * check it.
 */
data class MediaToIngestEntityModel(
    @PrimaryKey(autoGenerate = true) val localId: Int,
    val reference: String,
    val mediaId: Int,
    @ColumnInfo(index = true) val albumId: Int,
    val locale: Locale,
    val shotName: String,
    val angles: AnglesEntityModel,
    val hdrMode: HdrMode,
    val isCompressed: Boolean,
    val hdrClassifierResponse: Boolean,
    val batchId: String?,
    val batchCreationDate: Date?,
    val isValidatedByUser: Boolean,
    val roomType: String,
    val status: String?,
)
