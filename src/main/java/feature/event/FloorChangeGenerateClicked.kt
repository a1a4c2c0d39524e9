/*
 * Editor event carrying the media id and a String item id for floor change.
 */
package feature.event

data class FloorChangeGenerateClicked(
    val mediaId: String,
    val itemId: String,
) : EditorEvent
