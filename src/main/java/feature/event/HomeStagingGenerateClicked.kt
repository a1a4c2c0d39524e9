/*
 * Editor event carrying media id, style, room type, generation mode and a keepFloor flag.
 */
package feature.event

data class HomeStagingGenerateClicked(
    val mediaId: String,
    val style: String,
    val roomType: String,
    val generationMode: String,
    val keepFloor: Boolean,
) : EditorEvent
