package albums

// Renamed name of kotlinx.collections.immutable ImmutableList as the first commit uses it here:
// the home screen's album list (built by UiHelpers.toPersistentList in the home mapper).

import app.home2.HomeAlbumUiModel
import kotlinx.collections.immutable.ImmutableList

typealias AlbumList = ImmutableList<HomeAlbumUiModel>
