package app.binders

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import domain.locale.CountryDomainModel
import profile.ui.CountryPickerVisible
import profile.ui.MyProfileDataUiModel
import profile.ui.OnCountryChanged

/**
 * One-argument callbacks capturing two values, merged by kind. Kind 4: an autofill field's focus
 * callback (requests autofill for its node when focused, cancels it otherwise); kind 6: the My
 * profile country picker's choice, for the field the picker was opened for.
 */
class PairLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            4 -> {
                val autofill = first as Autofill?
                val node = second as AutofillNode
                if ((p1 as FocusState).isFocused) {
                    autofill?.requestAutofillForNode(node)
                } else {
                    autofill?.cancelAutofillForNode(node)
                }
            }
            6 -> {
                val picker = (second as MyProfileDataUiModel).countryPickerDialogViewState as CountryPickerVisible
                (first as (Any?) -> Any?)(OnCountryChanged(p1 as CountryDomainModel, picker.useDetected))
            }
            else -> TODO("PairLambda kind $kind")
        }
    }
}
