package album.errors

// The album error of the use cases, declared once as errors.AlbumError.
typealias AlbumError = errors.AlbumError
