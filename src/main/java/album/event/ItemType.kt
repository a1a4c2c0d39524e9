package album.event

/**
 * What an entry of the album details grid shows.
 */
enum class ItemType {
    MEDIA
}
