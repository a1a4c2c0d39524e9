/*
 * Carries a validated address but, unlike the sibling events, is not an AddressEvent.
 */
package app.address2

data class OnAddressValidated(@JvmField val address: String)
