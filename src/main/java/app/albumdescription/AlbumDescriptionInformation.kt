package app.albumdescription

/**
 * The description information form submitted (app.address.ActionRunner case 17): the album, the
 * chosen address ("" when none), the property's area, type, room and bedroom counts and the ids
 * of the selected tags, in the tags' order.
 */
data class AlbumDescriptionInformation(
    val albumLocalId: Int,
    val albumRemoteId: String,
    val userLanguage: String,
    val address: String,
    val area: Float,
    val selectedPropertyTypeId: String,
    val roomCount: Int,
    val bedRoomCount: Int,
    val tagIds: List<String>,
) : AlbumDescriptionInformationEvent
