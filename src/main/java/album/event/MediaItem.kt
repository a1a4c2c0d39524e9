/*
 * Media entry in an album list, tagged ItemType.MEDIA unless another type is given.
 */
package album.event

data class MediaItem(
    val mediaId: Int,
    override val type: ItemType = ItemType.MEDIA,
    val remoteId: String,
    val uri: String,
    val statusPicto: Int?
) : MediaRecord {
    /**
     * id just returns mediaId, so the two always match.
     */
    override val id: Int
        get() = mediaId

    override fun toString(): String =
        "Media(id=$mediaId, type=$type, remoteId=$remoteId, uri=$uri, statusPicto=$statusPicto)"
}
