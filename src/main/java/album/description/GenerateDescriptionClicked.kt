/*
 * A description UI event asking for a generated description, carrying the album and its property
 * type.
 */
package album.description

data class GenerateDescriptionClicked(
    val albumRemoteId: String,
    val propertyType: String
) : DescriptionUiEvent
