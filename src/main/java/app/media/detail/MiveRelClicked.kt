/*
 * Media detail event carrying a nullable integer media id.
 */
package app.media.detail

data class OnMiveRelClicked(val mediaId: Int?) : MediaDetailEvent
