/*
 * AlbumState wrapping a loaded AlbumDetailsDataUiModel, printed by toString under the name
 * Success.
 */
package album.event

data class SuccessState(
    val data: AlbumDetailsDataUiModel
) : AlbumState {
    override fun toString(): String = "Success(data=$data)"
}
