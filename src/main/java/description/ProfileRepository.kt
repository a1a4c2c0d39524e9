package description

import app.album.repository.AlbumRepository

/**
 * The use case that saves an album's description (EditorViewModel's save): it goes through
 * [repository]'s updateAlbumDescription.
 */
class ProfileRepository(@JvmField val repository: AlbumRepository)
