package app.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An option chosen for a media to ingest, one row of `option`. Deleting the media to ingest deletes
 * its options.
 */
@Entity(
    tableName = "option",
    indices = [Index("media_to_ingest_local_id")],
    foreignKeys = [ForeignKey(
        entity = media.entity.MediaToIngestEntityModel::class,
        parentColumns = ["local_id"],
        childColumns = ["media_to_ingest_local_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class ItemDto(
    @ColumnInfo(name = "key") val key: String,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") val localId: Int,
    @ColumnInfo(name = "media_to_ingest_local_id") val mediaToIngestLocalId: Int,
    @ColumnInfo(name = "name") val name: String,
)
