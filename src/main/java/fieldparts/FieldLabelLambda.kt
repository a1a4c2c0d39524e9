package fieldparts

import N0.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import app.locale.SettingsCallback
import app.locale.SettingsViewModel
import app.theme.Dimens

/**
 * Composable slots of the address field, by kind. Kind 2 is the field's trailing icon: a close icon
 * that clears the address (SettingsCallback kind 0, OnResetClicked).
 */
class FieldLabelLambda(val viewModel: SettingsViewModel, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            2 -> composer.runComposable {
                Icon(
                    painterResource(2131230948), "clear icon",
                    Modifier.size(Dp(Dimens.iconSize)).clickable(onClick = SettingsCallback(viewModel, 0) as () -> Unit)
                )
            }
            else -> TODO("FieldLabelLambda kind $kind")
        }
    }
}
