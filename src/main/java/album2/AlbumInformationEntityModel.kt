package album2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * selectedTags and extraData are non-null but may be empty; coordinates are two separate Doubles.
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
data class AlbumInformationEntityModel(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "album_remote_id") val albumRemoteId: String,
    @ColumnInfo(name = "mandate_number") val mandateNumber: String,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "property_type") val propertyType: String,
    @ColumnInfo(name = "coordinates_lat") val coordinatesLat: Double,
    @ColumnInfo(name = "coordinates_long") val coordinatesLong: Double,
    @ColumnInfo(name = "square_meters") val squareMeters: Float,
    @ColumnInfo(name = "room_count") val roomCount: Int,
    @ColumnInfo(name = "bedroom_count") val bedroomCount: Int,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "selected_tags") val selectedTags: List<String>,
    @ColumnInfo(name = "extra_data") val extraData: Map<String, String>
)
