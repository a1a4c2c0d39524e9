package app.albumdescription

/**
 * No address chosen yet in the description information form.
 */
data object AddressUnselected : AddressSelectionState
