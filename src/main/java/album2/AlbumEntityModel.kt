package album2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * remoteId, cover, rate and coverCdnS3Key may be null; other fields never are.
 */
@Entity(tableName = "album")
data class AlbumEntityModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") val localId: Int,
    @ColumnInfo(name = "remote_id") val remoteId: String?,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "created_at") val createdAt: Date,
    @ColumnInfo(name = "cover") val cover: String?,
    @ColumnInfo(name = "viewed_by_user") val viewedByUser: Boolean,
    @ColumnInfo(name = "rate") val rate: Int?,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "reference") val reference: String,
    @ColumnInfo(name = "state") val status: AlbumState,
    @ColumnInfo(name = "total_medias") val totalMedias: Int,
    @ColumnInfo(name = "cover_cdn_s3_key") val coverCdnS3Key: String?,
    @ColumnInfo(name = "last_failing_reason") val lastFailingReason: AlbumFailureReason
)
