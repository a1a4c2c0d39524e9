/*
 * Holds an album's description text with commute details kept as label-to-value strings.
 */
package album.description

data class AlbumDescriptionDomainModel(
    val albumId: String,
    val description: String,
    val commuteDetails: Map<String, String>
)
