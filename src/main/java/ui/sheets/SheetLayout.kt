package ui.sheets

import N0.runComposable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.text.AppText
import app.theme.compose.AppColors
import com.cyvinor.realtors.R

/** Layout of the app's bottom sheet (i7.b_2.h, whose content is ui.bottomsheet.BottomSheetContent). */
object SheetLayout {
    /**
     * The sheet's header row, [title] and, when [dismissible], a close button running [onClose], then
     * [content] below it in the sheet's column.
     */
    @JvmStatic
    fun SheetBody(
        scope: ColumnScope, title: String, dismissible: Boolean, onClose: Function0<Unit>,
        content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int
    ) = composer.runComposable {
        if (title.isNotEmpty() || dismissible) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                AppText(title, Modifier.weight(1f))
                if (dismissible) {
                    IconButton(onClick = onClose) {
                        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = "Close", tint = AppColors.contentPrimary)
                    }
                }
            }
        }
        // The sheets' contents (app.share.ComposeContentFunction, AddressComposeLambda, each held
        // in a ComposableLambda, V0.g_2.b) are the sheet column's content, taking its scope first.
        (content as ComposableLambda)(scope, currentComposer, 0)
    }
}
