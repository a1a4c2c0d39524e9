/*
 * Home event raised on scroll, carrying the album UI model involved.
 */
package app.home2

data class OnScroll(val album: HomeAlbumUiModel) : HomeEvent
