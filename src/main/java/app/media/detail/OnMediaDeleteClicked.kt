/*
 * Event for a delete tap, carrying a local id that may be null.
 */
package app.media.detail

internal data class OnMediaDeleteClicked(val localId: Int?) :
    MediaDetailEvent
