package media.entity

import album2.AlbumEntityModel
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    indices = [
        Index("remoteId"),
        Index("albumId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = AlbumEntityModel::class,
            parentColumns = ["id"],
            childColumns = ["albumId"],
            onDelete = ForeignKey.SET_NULL
        )
    ]
)
/**
 * localId 0 on insert lets Room assign the key. remoteId and albumId are indexed. albumId must
 * match an existing AlbumEntityModel id.
 */
data class MediaEntityModel(
    @PrimaryKey(autoGenerate = true) val localId: Int,
    val remoteId: String?,
    val albumId: Int,
    val name: String,
    val createdAt: Date,
    val author: String,
    val reference: String?
)
