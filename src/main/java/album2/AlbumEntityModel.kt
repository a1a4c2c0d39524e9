/*
 * Room maps each AlbumEntityModel to one row of the album table. Column names are set explicitly
 * and sometimes differ from the property name: status is stored in the state column.
 */
package album2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room assigns localId itself on insert when the value is 0. The Date, AlbumState and
 * AlbumFailureReason fields can only be stored through type converters registered on the database.
 */
@Entity(tableName = "album")
data class AlbumEntityModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "local_id") @JvmField val localId: Int,
    @ColumnInfo(name = "remote_id") @JvmField val remoteId: String?,
    @ColumnInfo(name = "name") @JvmField val name: String,
    @ColumnInfo(name = "created_at") @JvmField val createdAt: Date,
    @ColumnInfo(name = "cover") @JvmField val cover: String?,
    @ColumnInfo(name = "viewed_by_user") @JvmField val viewedByUser: Boolean,
    @ColumnInfo(name = "rate") @JvmField val rate: Int?,
    @ColumnInfo(name = "user_id") @JvmField val userId: String,
    @ColumnInfo(name = "reference") @JvmField val reference: String,
    @ColumnInfo(name = "state") @JvmField val status: AlbumState,
    @ColumnInfo(name = "total_medias") @JvmField val totalMedias: Int,
    @ColumnInfo(name = "cover_cdn_s3_key") @JvmField val coverCdnS3Key: String?,
    @ColumnInfo(name = "last_failing_reason") @JvmField val lastFailingReason: AlbumFailureReason
)
