/*
 * Details state that wraps an AlbumError and prints as Error(error=...) through toString.
 */
package album.details.ui

import album.event.AlbumError

data class ErrorState(val error: AlbumError) : AlbumDetailsState {
    override fun toString(): String = "Error(error=$error)"
}
