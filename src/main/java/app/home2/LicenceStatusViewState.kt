package app.home2

/**
 * The licence chip: ShowState with the subscription state, or LicenceStatusUnknown when a
 * Premium licence has no product name.
 */
sealed interface LicenceStatusViewState

data object LicenceStatusUnknown : LicenceStatusViewState
