/*
 * Information-form event carrying a validated address string as payload.
 */
package app.albumdescription

data class OnAddressValidated(
    val address: String,
) : AlbumDescriptionInformationEvent
