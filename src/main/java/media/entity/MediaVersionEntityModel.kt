package media.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "media_version")
/**
 * remoteId is the key that MediaRatingEntityModel.versionRemoteId names. The rebuilt table has no
 * foreign key or index on mediaId.
 */
data class MediaVersionEntityModel(
    @PrimaryKey @ColumnInfo(name = "remote_id") @JvmField val remoteId: String,
    @ColumnInfo(name = "media_id") @JvmField val mediaId: Int,
    @ColumnInfo(name = "cdn_s3_key") @JvmField val cdnS3Key: String,
    @ColumnInfo(name = "order") @JvmField val order: Int,
    @ColumnInfo(name = "date") @JvmField val date: Date?,
    @ColumnInfo(name = "tag") @JvmField val tag: String?
)
