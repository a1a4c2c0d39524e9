package app.typography

import N0.runComposable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import profile.ui.MyProfileDataUiModel
import profile.ui.OnCountryFieldClicked

/**
 * A text field's trailing content, merged by kind. Kind 2: the My profile phone field's country,
 * its flag as a button that opens the country picker for the phone number.
 */
class FieldTrailingLambda(
    private val kind: Int,
    private val onEvent: Function1<*, *>,
    private val captured: Any?
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> composer.runComposable {
                val profile = captured as MyProfileDataUiModel
                TextButton(onClick = { (onEvent as (Any?) -> Any?)(OnCountryFieldClicked(true)) }) {
                    Text(profile.phoneCountry.emojiFlag)
                }
            }
            else -> TODO("FieldTrailingLambda kind $kind")
        }
    }
}
