/*
 * Rating id with its type; DEFAULT is id 0 with DefaultRatingType.
 */
package media3

data class MediaVersionRatingDomainModel(
    val id: Int,
    val type: FloorReplacementViewState
) {
    companion object {
        val DEFAULT = MediaVersionRatingDomainModel(0, DefaultRatingType)
    }
}
