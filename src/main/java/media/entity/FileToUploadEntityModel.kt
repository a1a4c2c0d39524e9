/*
 * Defines the Room table file_to_upload, whose rows hang off a media_ingest row through
 * media_to_ingest_id.
 */
package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Represents a file to upload for a media to ingest.
 */
@Entity(
    tableName = "file_to_upload",
    foreignKeys = [ForeignKey(
        entity = MediaToIngestEntityModel::class,
        parentColumns = ["local_id"],
        childColumns = ["media_to_ingest_id"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("media_to_ingest_id")]
)
/**
 * Deleting the parent MediaToIngestEntityModel deletes these rows through CASCADE, and the index
 * on media_to_ingest_id serves that lookup. albumLocalId has no foreign key, so the database does
 * not check it. localId 0 on insert lets Room assign the key.
 */
data class FileToUploadEntityModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") val localId: Int,
    @ColumnInfo(name = "media_to_ingest_id") val mediaToIngestId: Int,
    @ColumnInfo(name = "album_local_id") val albumLocalId: Int,
    @ColumnInfo(name = "has_preupload_failed") val hasPreUploadFailed: Boolean,
    @ColumnInfo(name = "is_imported_from_gallery") val isImportedFromGallery: Boolean,
    @ColumnInfo(name = "is_result_file") val isFinalFile: Boolean,
    @ColumnInfo(name = "file_path") val filePath: String,
    @ColumnInfo(name = "exposition") val exposition: Exposition?,
    @ColumnInfo(name = "url") val url: String,
)
