/*
 * Room stores optional details for an album in album_information, one row per album. The row's id
 * is both its primary key and a foreign key to album.local_id, so it reuses the album's local id
 * rather than getting its own.
 */
package album2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Because id is the primary key, each album has at most one information row. With CASCADE,
 * deleting the album row deletes this row too. The parent album must already exist when this row
 * is inserted.
 */
@Entity(
    tableName = "album_information",
    foreignKeys = [ForeignKey(
        entity = AlbumEntityModel::class,
        parentColumns = ["local_id"],
        childColumns = ["id"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * Room cannot store selectedTags or the nested extraData map directly, so both need type
 * converters on the database.
 */
data class AlbumInformationEntityModel(
    @PrimaryKey @ColumnInfo(name = "id") @JvmField val id: Int,
    @ColumnInfo(name = "album_remote_id") @JvmField val albumRemoteId: String,
    @ColumnInfo(name = "mandate_number") @JvmField val mandateNumber: String,
    @ColumnInfo(name = "address") @JvmField val address: String,
    @ColumnInfo(name = "property_type") @JvmField val propertyType: String,
    @ColumnInfo(name = "coordinates_lat") @JvmField val coordinatesLat: Double,
    @ColumnInfo(name = "coordinates_long") @JvmField val coordinatesLong: Double,
    @ColumnInfo(name = "square_meters") @JvmField val squareMeters: Float,
    @ColumnInfo(name = "room_count") @JvmField val roomCount: Int,
    @ColumnInfo(name = "bedroom_count") @JvmField val bedroomCount: Int,
    @ColumnInfo(name = "description") @JvmField val description: String,
    @ColumnInfo(name = "selected_tags") @JvmField val selectedTags: List<String>,
    @ColumnInfo(name = "extra_data") @JvmField val extraData: Map<String, Map<String, List<String>>>
)
