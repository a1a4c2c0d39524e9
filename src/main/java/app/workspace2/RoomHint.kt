/*
 * Holds a room hint as title and description texts keyed by string, plus a guidanceImage string.
 */
package app.workspace2

import components.CommuteDetailsDefaults

data class RoomHint(
    val title: Map<String, String?>,
    val description: Map<String, String?>,
    val guidanceImage: String
) {
    override fun toString(): String =
        "RoomHintDomainModel(title=$title, description=$description, guidanceImage=$guidanceImage)"

    companion object {
        /**
         * Uses CommuteDetailsDefaults for both texts and an empty image string.
         */
        val DEFAULT = RoomHint(
            title = CommuteDetailsDefaults,
            description = CommuteDetailsDefaults,
            guidanceImage = ""
        )
    }
}
