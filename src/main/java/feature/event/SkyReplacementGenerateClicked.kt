/*
 * Editor event with media id, an Int itemId and an item category string.
 */
package feature.event

data class SkyReplacementGenerateClicked(
    val mediaId: String,
    val itemId: Int,
    val itemCategory: String,
) : EditorEvent
