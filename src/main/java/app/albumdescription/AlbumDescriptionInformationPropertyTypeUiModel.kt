/*
 * Pairs a property type's id with the label shown for it.
 */
package app.albumdescription

data class AlbumDescriptionInformationPropertyTypeUiModel(
    val id: String,
    val label: String,
)
