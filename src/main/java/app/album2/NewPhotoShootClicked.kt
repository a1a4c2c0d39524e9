/*
 * FocusViews value recording a new-photo-shoot click with its licence status string.
 */
package app.album2

data class NewPhotoShootClicked(val licenceStatus: String) : FocusViews
