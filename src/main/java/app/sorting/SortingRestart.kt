/*
 * Keeps one SortingDropdown call's arguments so the composition can repeat that call. invoke runs
 * it again with the given composer, and with the changed mask passed through
 * ComposeKey.updateChangedFlags with bit 0 set. The stored modifier may be null and is passed on
 * as it is.
 */
package app.sorting

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.ComposeKey
import app.util.AbstractStreamDecoder

/** Restarts a sorting composable; kind 1 is AbstractStreamDecoder.SortingDropdown. */
class SortingRestart(
    private val list: List<*>,
    private val preselected: String,
    private val onSortingTypeChange: Function1<*, *>,
    private val modifier: Modifier?,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            1 -> AbstractStreamDecoder.SortingDropdown(
                list, preselected, onSortingTypeChange, modifier, composer, ComposeKey.updateChangedFlags(changed or 1)
            )
            else -> TODO("SortingRestart kind $kind")
        }
    }
}
