package media.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Represents a file to upload for a media to ingest.
 */
@Entity(
    foreignKeys = [ForeignKey(
        entity = MediaToIngestEntityModel::class,
        parentColumns = ["localId"],
        childColumns = ["mediaToIngestId"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Deleting the parent MediaToIngestEntityModel row also deletes its files, through CASCADE.
 * mediaToIngestId must match an existing localId there.
 */
data class FileToUploadEntityModel(
    @PrimaryKey(autoGenerate = true) val localId: Int,
    val mediaToIngestId: Int,
    val albumLocalId: Int,
    val hasPreUploadFailed: Boolean,
    val isImportedFromGallery: Boolean,
    val isFinalFile: Boolean,
    val filePath: String,
    val exposition: Exposition?,
    val url: String,
)
