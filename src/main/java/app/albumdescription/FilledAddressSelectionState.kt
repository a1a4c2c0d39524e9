package app.albumdescription

/**
 * The description information form's address once one is chosen (app.address.ActionRunner cases
 * 17 and 18 read it).
 */
data class FilledAddressSelectionState(val address: String) : AddressSelectionState
