/*
 * UI event naming a media id together with the current selection list.
 */
package app.share2

data class OnMediaSelected(
    val id: Int,
    val currentSelectedMediaIds: List<*>
) : MediaSharingUiEvent
