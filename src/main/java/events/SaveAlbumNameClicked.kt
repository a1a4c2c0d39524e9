/*
 * Feedback event carrying the saved album name and a location-input flag.
 */
package events

data class SaveAlbumNameClicked(val albumName: String, val locationInput: Boolean) :
    FeedbackEvent
