package app.home2

/**
 * The single message the home view model posts on its messageState: the not-enough-credits sheet
 * hidden (the new-property click posts it before the subscription lookup).
 */
data object AlbumStore : NotEnoughCreditsViewState
