package media

// Renamed name of kotlinx.collections.immutable ImmutableList as the album details model uses it:
// the entries of the album's grid.

import album.event.MediaRecord
import kotlinx.collections.immutable.ImmutableList

typealias AlbumList = ImmutableList<MediaRecord>
