/*
 * Home event carrying the album search query string.
 */
package app.home2

data class OnAlbumSearch(val searchQuery: String) : HomeEvent
