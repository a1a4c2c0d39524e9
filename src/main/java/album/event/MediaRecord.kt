package album.event

/**
 * An entry of the album details grid, keyed by id.
 */
interface MediaRecord {
    val type: ItemType
    val id: Int
}
