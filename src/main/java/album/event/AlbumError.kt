package album.event

/**
 * The album error an album details state carries: the errors.AlbumError the use cases report.
 */
typealias AlbumError = errors.AlbumError
