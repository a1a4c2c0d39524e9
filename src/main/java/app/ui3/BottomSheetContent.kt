/*
 * Lays out a centred sheet body inside the caller's column: an icon, a message built from count,
 * and two full-width buttons below it. Both click handlers come from LaunchAction with the same
 * viewModel, onAction and scope, and differ only in the kind number passed.
 */
package app.ui3

import K0.s2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.album.sync2.LaunchAction
import app.util6.AppUtils.ActionButton
import app.compose.StatusStyle
import app.text.AppText
import app.theme.compose.Dimens
import kotlinx.coroutines.CoroutineScope
import K0.*

@Composable
fun ColumnScope.BottomSheetContent(count: Int, viewModel: s2_2, onAction: (Any?) -> Unit, scope: CoroutineScope) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding)
    ) {
        var painter: Painter = painterResource(2131230918); var contentDescription: String = ""
        var modifier: Modifier = Modifier.size(Dimens.iconSize).align(Alignment.CenterHorizontally)
        Image(painter, contentDescription, modifier)
        // count is the format argument of the message string, so the text follows whatever value
        // the caller passes.
        var text: String = stringResource(2131886405, count)
        var textModifier: Modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = Dimens.contentPadding)
        AppText(text, textModifier, textAlign = TextAlign.Center)
        var modifier2: Modifier = Modifier.fillMaxWidth().padding(top = Dimens.contentPadding)
        var text2: String = stringResource(2131886406)
        // remember keyed on scope, viewModel and onAction keeps one handler across recompositions
        // and rebuilds it only when one of those three changes.
        var primaryAction: () -> Unit = remember(scope, viewModel, onAction) { LaunchAction(2, viewModel, onAction, scope) }
        ActionButton(modifier = modifier2, text = text2, enabled = true, onClick = primaryAction)
        var modifier3: Modifier = Modifier.fillMaxWidth().padding(top = Dimens.itemSpacing)
        var style: StatusStyle = StatusStyle.FLAT
        var text3: String = stringResource(2131886407)
        // This handler is cached the same way as the first button's but uses kind 3. The flat
        // style and the smaller itemSpacing gap set this button apart visually.
        var secondaryAction: () -> Unit = remember(scope, viewModel, onAction) { LaunchAction(3, viewModel, onAction, scope) }
        ActionButton(modifier = modifier3, text = text3, enabled = true, style = style, onClick = secondaryAction)
    }
}
