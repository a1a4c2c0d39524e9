package app.sheetactions

import androidx.compose.runtime.MutableState
import app.miverel.CancelMarker
import app.miverel.EmptyMarker
import app.miverel.ErrorMarker
import app.miverel.IdleMarker
import app.miverel.LoadedMarker
import app.miverel.RetryMarker

/**
 * The editor sheets' dismiss actions merged into one class: each puts its sheet's hidden marker in
 * the sheet's holder (kinds 20 to 25 = floors, room types, styles, generation modes, sky, wall paint
 * colours; see app.editionstate).
 */
class SheetDismiss(private val holder: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        holder.value = when (kind) {
            20 -> ErrorMarker
            21 -> EmptyMarker
            22 -> RetryMarker
            23 -> CancelMarker
            24 -> IdleMarker
            25 -> LoadedMarker
            else -> TODO("SheetDismiss kind $kind")
        }
    }
}
