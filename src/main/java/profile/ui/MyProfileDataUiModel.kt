/*
 * Holds one immutable profile screen snapshot: identity and contact fields, separate phone and
 * profile countries, locale, a nullable reference, plus refresh, button and dialog state.
 */
package profile.ui

import domain.locale.CountryDomainModel
import domain.locale.LocaleDomainModel

data class MyProfileDataUiModel(
    val id: String,
    val firstname: String,
    val lastname: String,
    val phone: String,
    val phoneCountry: CountryDomainModel,
    val email: String,
    val reference: String?,
    val locale: LocaleDomainModel,
    val country: CountryDomainModel,
    val isRefreshing: Boolean,
    val isButtonLoading: Boolean,
    val isButtonEnabled: Boolean,
    val countryPickerDialogViewState: ProfileEvent,
    val showLocalePickerDialog: Boolean,
)
