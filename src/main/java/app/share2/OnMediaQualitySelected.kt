/*
 * UI event carrying the media quality the user picked.
 */
package app.share2

data class OnMediaQualitySelected(val quality: MediaQuality) : MediaSharingUiEvent
