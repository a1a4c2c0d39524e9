package app.home2

/**
 * The status banner over an album card: NoBanner for processed and editing albums, ShowBanner
 * otherwise.
 */
sealed interface AlbumBannerState

data object NoBanner : AlbumBannerState
