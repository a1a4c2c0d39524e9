/*
 * Address selection state that carries a filled-in address string.
 */
package app.albumdescription

data class Filled(val address: String) : AddressSelectionState
