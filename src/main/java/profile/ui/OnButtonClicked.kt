/*
 * A MyProfileEvent that carries the whole edited profile at once, with the phone number and its
 * country code as separate strings and a nullable reference.
 */
package profile.ui

import domain.locale.CountryDomainModel
import domain.locale.LocaleDomainModel

data class OnButtonClicked(
    val id: String,
    val reference: String?,
    val email: String,
    val firstname: String,
    val lastname: String,
    val phoneNumber: String,
    val phoneNumberCountryCode: String,
    val country: CountryDomainModel,
    val locale: LocaleDomainModel,
) : MyProfileEvent
