/*
 * Supplies a sheet's content to Compose: unless the composer can skip, it builds a close action
 * and passes it with title, dismissible and content to SheetLayout.SheetBody. That action, a
 * CoroutineLauncher over the scope, sheet state and onDismiss, is remembered in the composer and
 * rebuilt only when one of those three changes.
 */
package ui.bottomsheet

import K0.s2_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import t0.u_2
import app.address.CoroutineLauncher
import ui.sheets.SheetLayout
import K0.*
import N0.*

// Bottom sheet content lambda; the close action is remembered across recompositions
internal class BottomSheetContent(
    private val title: String,
    private val dismissible: Boolean,
    private val scope: CoroutineScope,
    private val sheetState: s2_2,
    private val onDismiss: Function0<Unit>,
    private val content: Function2<Composer, Int, Unit>,
) : Function3<u_2, Composer, Int, Unit> {

    override fun invoke(scope: u_2, composer: Composer, changed: Int) {
        var intValue = changed
        // Unless the caller already knows, record whether scope changed: 4 for changed, 2 for
        // same.
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(scope)) 4 else 2
        }
        // Skip only if scope is unchanged and the composer permits skipping.
        if ((intValue and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(535751082)
            val c = this.scope
            val h = composer.changedInstance(c)
            val d = this.sheetState
            val z = h or composer.changed(d)
            val e = this.onDismiss
            val z1 = z or composer.changed(e)
            var o3 = composer.rememberedValue()
            if (z1 || o3 == Composer.Empty) {
                o3 = CoroutineLauncher(c, d, e, 4)
                composer.updateRememberedValue(o3)
            }
            val function = o3 as Function0<Unit>
            composer.endReplaceableGroup()
            SheetLayout.SheetBody(scope, title, dismissible, function, content, composer, (intValue and 14))
        }
    }
}
