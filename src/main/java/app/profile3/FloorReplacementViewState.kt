package app.profile3

/**
 * The locale picker's list: Loading while the locales are fetched, then LocaleSuccess with the
 * locales the search keeps.
 */
sealed interface FloorReplacementViewState
