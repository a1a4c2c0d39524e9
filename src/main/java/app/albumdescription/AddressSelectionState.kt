package app.albumdescription

/**
 * The address of the description information form: Filled with the chosen address, or empty.
 */
sealed interface AddressSelectionState
