/*
 * A MyProfileEvent carrying a chosen country plus a forPhoneNumber flag.
 */
package profile.ui

import domain.locale.CountryDomainModel

data class OnCountryChanged(
    val country: CountryDomainModel,
    val forPhoneNumber: Boolean,
) : MyProfileEvent
