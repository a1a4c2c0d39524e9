/*
 * Draws a full-width column with a top row holding a close icon button and, below it, a
 * horizontally centred check icon button; the first calls onClose, the second passes type back
 * through interactions.
 */
package interactions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.compose.AppColors
import com.cyvinor.realtors.R

/**
 * The pending-interaction sheet's content (AbstractClientBase.InteractionCard): a close button,
 * which hides the sheet (onClose), and the interaction of [type], which a tap hands to
 * [interactions].
 */
@Composable
fun InteractionsSheetContent(type: Int, interactions: (Int) -> Unit, onClose: () -> Unit) {
    // The 24 dp bottom padding leaves space under the check button.
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                // The close icon has a content description; the check icon below has none.
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close", tint = AppColors.contentPrimary)
            }
        }
        // The lambda captures type, so a tap reports the value this composition received;
        // Modifier.align is available because this call sits in Column's scope.
        IconButton(onClick = { interactions(type) }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Icon(painter = painterResource(R.drawable.ic_check), contentDescription = null, tint = AppColors.accent)
        }
    }
}
