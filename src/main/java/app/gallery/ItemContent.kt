/*
 * Renders a lazy list header row in one of two forms, chosen by the public constructor that built
 * it. One form is a selection button whose checked state comes from a Boolean state. The other is
 * a search field whose text comes from a String state. Each form keeps its handlers in remembered
 * slots that are rebuilt only when their inputs change, and every handler is built from onClick.
 */
package app.gallery

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.FillMode
import app.components.SelectionButton
import app.search.SearchAction
import app.search.SearchField
import app.theme.compose.ColorPalette
import app.theme.compose.Dimens
import N0.*

class ItemContent private constructor(
    private val mode: Int,
    private val expendedItemId: MutableState<*>,
    private val onClick: Function1<Any?, Unit>,
    private val options: MutableState<*>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // Taking a state first selects mode 1, the search field. The two constructors differ only in
    // argument order, so swapping arguments changes the form.
    constructor(
        expendedItemId: MutableState<*>,
        onClick: Function1<Any?, Unit>,
        options: MutableState<*>,
    ) : this(1, expendedItemId, onClick, options)

    // Taking the function first selects mode 0, the selection button.
    constructor(
        onClick: Function1<Any?, Unit>,
        expendedItemId: MutableState<*>,
        options: MutableState<*>,
    ) : this(0, expendedItemId, onClick, options)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when the caller marks its inputs unchanged (0x10 set, 0x01 clear) and the composer
        // allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (mode == 0) {
            val modifier = Modifier.padding(Dimens.spacingLarge).fillMaxWidth()
            val text = a.a_2.N(2131886623, composer)
            // In mode 0, expendedItemId must hold a Boolean, otherwise the cast throws.
            val isSelected = expendedItemId.value as Boolean
            val fillMode = FillMode.FILL
            composer.startReplaceGroup(-301942700)
            val onClick = onClick
            val clickChanged = composer.changed(onClick)
            var action = composer.rememberedValue()
            if (clickChanged || action == Composer.Empty) {
                // Keyed only on onClick, so a new options state object alone does not rebuild the
                // action.
                action = ItemClickAction(onClick, options, 0)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            SelectionButton(
                modifier, text, null, isSelected, false,
                ColorPalette.accent, ColorPalette.accentContainer, ColorPalette.border,
                null, null, fillMode, action as Function0<Unit>, composer, 0, 48, 5908
            )
        } else {
            val modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingMedium)
            val hint = a.a_2.N(2131886450, composer)
            val query = expendedItemId
            // In mode 1, the same state must hold a String, which is the current query text.
            val value = query.value as String
            composer.startReplaceGroup(-1123902883)
            val onClick = onClick
            val queryChanged = composer.changed(query) or composer.changed(onClick)
            var onValueChange = composer.rememberedValue()
            val empty = Composer.Empty
            // The two handlers use separate replace groups, so each has its own remembered slot.
            // onValueChange also keys on the query state, while onClear keys only on onClick.
            if (queryChanged || onValueChange == empty) {
                onValueChange = SearchAction(onClick, query, 8)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1123891707)
            val clickChanged = composer.changed(onClick)
            var onClear = composer.rememberedValue()
            if (clickChanged || onClear == empty) {
                onClear = SearchAction(onClick, options, 9)
                composer.updateRememberedValue(onClear)
            }
            composer.endReplaceGroup()
            SearchField(
                modifier, value, hint,
                onValueChange as Function1<Any?, Unit>, onClear as Function1<Any?, Unit>,
                composer, 0
            )
        }
    }
}
