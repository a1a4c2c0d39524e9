package screens

import N0.runComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.ColorPalette
import app.theme.Dimens

/** Bodies of the bottom sheets the address and media detail screens open. */
object SheetScreens {
    /**
     * The address validation sheet: the address and its city under the sheet's title, a close
     * icon that calls [onDismiss], and the action button that hands [address] to [onValidate].
     */
    @JvmStatic fun AddressValidationScreen(
        sheet: ColumnScope, modifier: Modifier?, address: String, city: String?,
        onDismiss: () -> Unit, onValidate: (Any?) -> Unit, composer: Composer, changed: Int
    ) = composer.runComposable {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(Dp(Dimens.spacingLarge)),
            verticalArrangement = Arrangement.spacedBy(Dp(Dimens.spacingMedium))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(2131886111), Modifier.weight(1f), color = Color(ColorPalette.textPrimary.toULong()),
                    fontWeight = FontWeight.Bold)
                Icon(painterResource(2131230948), null, Modifier.size(Dp(Dimens.iconSize)).clickable(onClick = onDismiss))
            }
            Text(address, color = Color(ColorPalette.textPrimary.toULong()))
            if (city != null) {
                Text(city, color = Color(ColorPalette.textPrimary.toULong()))
            }
            Button(onClick = { onValidate(address) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(2131886108))
            }
        }
    }

    /**
     * The media information card under the media pager: the title, duration and details of the
     * shown media. A click on the card calls [onShowInfo]; the expand icon calls [onToggle], and
     * the details show only while [expanded]. [onEvent], the screen's event handler, is not read.
     */
    @JvmStatic fun MediaInfoCard(
        modifier: Modifier, title: String?, duration: String?, details: String?, onShowInfo: () -> Unit,
        onEvent: (Any?) -> Unit, expanded: Boolean, onToggle: () -> Unit, composer: Composer, changed: Int
    ) = composer.runComposable {
        Column(modifier = modifier.clickable(onClick = onShowInfo).padding(Dp(Dimens.spacingMedium)),
            verticalArrangement = Arrangement.spacedBy(Dp(Dimens.spacingSmall))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title.orEmpty(), Modifier.weight(1f), color = Color(ColorPalette.textPrimary.toULong()),
                    fontWeight = FontWeight.Bold)
                Icon(painterResource(2131230842), null, Modifier.size(Dp(Dimens.iconSize)).clickable(onClick = onToggle))
            }
            if (duration != null) {
                Text(duration, color = Color(ColorPalette.textPrimary.toULong()))
            }
            if (expanded && details != null) {
                Text(details, color = Color(ColorPalette.textPrimary.toULong()))
            }
        }
    }
}
