/*
 * Editor event that carries just the media id for magic eraser.
 */
package feature.event

data class MagicEraserGenerateClicked(
    val mediaId: String,
) : EditorEvent
