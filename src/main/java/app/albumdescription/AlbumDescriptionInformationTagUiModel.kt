/*
 * A selectable tag: its id, display label and current selection flag.
 */
package app.albumdescription

data class AlbumDescriptionInformationTagUiModel(
    val id: String,
    val label: String,
    val isSelected: Boolean,
)
