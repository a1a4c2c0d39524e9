/*
 * Result carrying the address string after an album rename succeeds.
 */
package album

data class RenameSuccess(
    val address: String,
) : RenameAlbumResult {
    override fun toString(): String = "Success(address=$address)"
}
