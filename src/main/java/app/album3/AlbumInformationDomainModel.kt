/*
 * Describes the property listing tied to an album, with a shared EMPTY instance built from blank
 * strings, zeros and empty collections.
 */
package app.album3

import components.CommuteDetailsDefaults

data class AlbumInformationDomainModel(
    val albumRemoteId: String,
    val mandateNumber: String,
    val address: String,
    val coordinates: Coordinate,
    val surfaceArea: Float,
    val propertyType: String,
    val roomCount: Int,
    val bedroomCount: Int,
    val description: String,
    val selectedTags: List<String>,
    val extraData: Map<String, String>
) {
    companion object {
        val EMPTY_TAGS: List<String> = emptyList()
        val EMPTY_EXTRA: Map<String, String> = emptyMap()
        /**
         * Placeholder for when no information exists yet; propertyType is "house" rather than
         * blank, and coordinates use Coordinate.DEFAULT.
         */
        val EMPTY = AlbumInformationDomainModel(
            albumRemoteId = "", mandateNumber = "", address = "",
            coordinates = Coordinate.DEFAULT, surfaceArea = 0f,
            propertyType = "house", roomCount = 0, bedroomCount = 0,
            description = "", selectedTags = EMPTY_TAGS, extraData = EMPTY_EXTRA
        )
    }
}
