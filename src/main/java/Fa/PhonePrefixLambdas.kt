@file:Suppress("UNCHECKED_CAST", "ClassName")

package Fa

import N0.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.login.LoginUserInformationViewStateUiModel

/**
 * R8-merged composable lambda (kind, callback, view state), as app.ui.support.ComposeUtils uses it.
 * Kind 1 is ThemedSurface's navigation icon: the back arrow, calling the callback. Kind 4 is the
 * prefix of the phone number field: the phone number country's flag and code; a click opens the
 * country picker for the phone number's country (showCountryPicker(true)).
 */
class y_2(private val kind: Int, private val a: Any?, private val b: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> composer.runComposable {
                androidx.compose.material3.IconButton(onClick = a as Function0<Unit>) {
                    androidx.compose.material3.Icon(
                        androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null
                    )
                }
            }
            4 -> composer.runComposable {
                val country = (b as LoginUserInformationViewStateUiModel).phoneNumberCountry
                Text(
                    country.emojiFlag + " " + country.countryCode,
                    Modifier.clickable { (a as Function1<Any?, Unit>).invoke(true) },
                )
            }
            else -> TODO("Fa.y_2 kind $kind")
        }
    }
}
