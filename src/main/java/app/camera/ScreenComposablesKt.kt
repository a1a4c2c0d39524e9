package app.camera

import N0.runComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.theme.Dimens

/** The camera and photo-source composables the merged content lambdas call by this facade name. */
object ScreenComposablesKt {
    /**
     * The photo-source sheet's buttons (app.address.AddressComposeLambda case 4): Take photos
     * ([onFirst]), Import from gallery ([onSecond]) and Close ([onDismiss]).
     */
    @JvmStatic
    fun ActionButtons(onDismiss: () -> Unit, onFirst: () -> Unit, onSecond: () -> Unit, composer: Composer, changed: Int) =
        composer.runComposable {
            Column(Modifier.fillMaxWidth().padding(Dp(Dimens.contentPadding))) {
                Button(onClick = onFirst, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131886581)) }
                OutlinedButton(onClick = onSecond, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131886582)) }
                TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(2131886583)) }
            }
        }
}
