package media.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    indices = [
        Index("mediaId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = MediaEntityModel::class,
            parentColumns = ["localId"],
            childColumns = ["mediaId"],
            onDelete = ForeignKey.SET_NULL
        )
    ]
)
/**
 * remoteId is the key that MediaRatingEntityModel.versionRemoteId references. mediaId is indexed
 * for lookups by media.
 */
data class MediaVersionEntityModel(
    @PrimaryKey val remoteId: String,
    val mediaId: Int,
    val cdnS3Key: String,
    val order: Int,
    val date: Date?,
    val tag: String?
)
