/*
 * Information event carrying the id of the chosen property type.
 */
package app.albumdescription

data class OnPropertyTypeSelected(val id: String) : AlbumDescriptionInformationEvent
