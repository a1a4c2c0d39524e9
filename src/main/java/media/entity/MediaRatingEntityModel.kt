package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [
        Index("versionRemoteId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = MediaVersionEntityModel::class,
            parentColumns = ["remoteId"],
            childColumns = ["versionRemoteId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * versionRemoteId is the primary key, so a version has at most one rating. Deleting the version
 * deletes that rating.
 */
data class MediaRatingEntityModel(
    @ColumnInfo(index = true) val id: Int,
    @PrimaryKey val versionRemoteId: String,
    val positiveRating: Boolean,
    val negativeRating: Boolean
)
