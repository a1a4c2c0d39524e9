/*
 * Editor event with media and String item ids, shaped like FloorChangeGenerateClicked.
 */
package feature.event

data class WallPaintingGenerateClicked(
    val mediaId: String,
    val itemId: String,
) : EditorEvent
