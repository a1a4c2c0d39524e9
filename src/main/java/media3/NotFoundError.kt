package media3

import errors.AlbumError

/** The 404 answer of a media request (ModuleDefinitions kind 5). */
class NotFoundError : AlbumError {
    override val message: String = "Media not found"
}
