@file:Suppress("UNCHECKED_CAST", "ClassName")

package Ed

import app.countrypicker.CountryPickerDialogViewState
import app.ui.login.LoginUserInformationViewStateUiModel
import domain.locale.CountryDomainModel

/**
 * R8-merged one-argument lambda (kind, callback, view state, action), as
 * app.ui.support.ComposeUtils uses it. Kind 4 is the country picked in the phone number form's
 * picker: the country's code goes to onCountryCodePicked with whether the picker was opened for
 * the phone number's country, then the picker is hidden.
 */
class e_2(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                val country = value as CountryDomainModel
                val viewState = b as LoginUserInformationViewStateUiModel
                val picker = viewState.countryPickerDialogViewState as CountryPickerDialogViewState.Visible
                (a as Function2<Any?, Any?, Unit>).invoke(country.countryCode, picker.isPhoneCountry)
                (c as Function0<Unit>).invoke()
            }
            else -> TODO("Ed.e_2 kind $kind")
        }
    }
}
