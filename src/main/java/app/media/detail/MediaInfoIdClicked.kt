/*
 * Media detail event carrying the clicked media id as a string.
 */
package app.media.detail

data class OnMediaInfoIdClicked(val mediaId: String) : MediaDetailEvent
