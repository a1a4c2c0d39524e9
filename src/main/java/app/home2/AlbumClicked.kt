/*
 * Home event reporting a tapped album with both ids, its list position and status.
 */
package app.home2

data class AlbumClicked(
    val albumLocalId: Int,
    val albumRemoteId: String,
    val position: Int,
    val status: String
) : HomeEvent
