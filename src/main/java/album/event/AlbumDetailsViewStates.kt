package album.event

/**
 * The description block of the album details screen: the album's description once it is written
 * (DescriptionViewStateLoaded), otherwise DescriptionViewStateEmpty (the "add description" entry).
 */
sealed interface DescriptionViewState

data class DescriptionViewStateLoaded(val description: String) : DescriptionViewState

data object DescriptionViewStateEmpty : DescriptionViewState

/**
 * The banner above the album's grid; its click only acts once state is BannerLoaded.
 */
data class AlbumBanner(@JvmField val state: Any?)

data object BannerLoaded

/**
 * Shows the snackbar whose text is the string resource messageResId.
 */
data class AlbumIdArgs(val messageResId: Int) : AlbumDetailsArgs

/**
 * A media of the grid was clicked: opens its details.
 */
data class MediaRouteArgs(val mediaId: Int, val albumId: Int) : AlbumDetailsArgs
