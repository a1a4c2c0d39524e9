/*
 * Composes one cell of the lazy grid. It takes the option at the cell index from the model's items
 * and renders OptionsCard with the currently expanded id, the whole model, the scroll state and a
 * click handler kept across recompositions.
 */
package app.gallery

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.gallery2.OptionWrapper
import app.workspace2.OptionItemsConfig as MediaLocalIdCallable
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import N0.*

class GridItemContent(
    private val itemsx2: ArrayList<*>,
    private val item2: OptionWrapper,
    private val coroutineScope: CoroutineScope,
    private val listState: u0.y_2,
    private val onClick: Function1<Any?, Unit>,
    private val expendedItemId: MutableIntState,
) : Lambda<Unit>(4), Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Same skip rule as the list rows: scope and index unchanged, plus 0x80 without 0x01 in
        // the caller's flags.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val item = itemsx2[index] as MediaLocalIdCallable
        composer.startReplaceGroup(1694736075)
        val selectedState = expendedItemId
        // Reading intValue during composition makes the cell recompose when another cell changes
        // the expanded id.
        val selectedId = selectedState.intValue
        composer.startReplaceGroup(-1607888993)
        val onClick = onClick
        val clickChanged = composer.changed(onClick)
        var onSelect = composer.rememberedValue()
        if (clickChanged || onSelect == Composer.Empty) {
            // Rebuilt only when onClick changes. On invoke, it writes the clicked option's id into
            // expendedItemId (0 for null), then forwards the option to onClick.
            onSelect = CallbackDispatcher(0, onClick, selectedState)
            composer.updateRememberedValue(onSelect)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        OptionsCard(
            false, selectedId, item2, item, coroutineScope, listState,
            onSelect as Function1<Any?, Unit>, composer, 0, 1
        )
        composer.endReplaceGroup()
    }
}
