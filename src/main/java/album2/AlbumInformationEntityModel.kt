package album2

/**
 * selectedTags and extraData are non-null but may be empty; coordinates are two separate Doubles.
 */
data class AlbumInformationEntityModel(
    val id: Int,
    val albumRemoteId: String,
    val mandateNumber: String,
    val address: String,
    val propertyType: String,
    val coordinatesLat: Double,
    val coordinatesLong: Double,
    val squareMeters: Float,
    val roomCount: Int,
    val bedroomCount: Int,
    val description: String,
    val selectedTags: List<AlbumTagEntityModel>,
    val extraData: Map<String, String>
)
