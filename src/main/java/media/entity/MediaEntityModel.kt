package media.entity

import album2.AlbumEntityModel
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "media",
    indices = [
        Index("album_id")
    ],
    foreignKeys = [
        ForeignKey(
            entity = AlbumEntityModel::class,
            parentColumns = ["local_id"],
            childColumns = ["album_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * localId 0 on insert lets Room assign the key. albumId is indexed and must match an existing
 * album local_id; deleting the album deletes its media.
 */
data class MediaEntityModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") @JvmField val localId: Int,
    @ColumnInfo(name = "remote_id") @JvmField val remoteId: String?,
    @ColumnInfo(name = "album_id") @JvmField val albumId: Int,
    @ColumnInfo(name = "name") @JvmField val name: String,
    @ColumnInfo(name = "created_at") @JvmField val createdAt: Date,
    @ColumnInfo(name = "author") @JvmField val author: String,
    @ColumnInfo(name = "reference") @JvmField val reference: String?
)
