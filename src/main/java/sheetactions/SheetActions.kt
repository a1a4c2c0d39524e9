package sheetactions

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.gallery.ComposeBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dismiss action of a two-option bottom sheet (app.address.AddressComposeLambda case 4): hides
 * the sheet and, once it is hidden, puts false in [visible], the holder that shows the sheet.
 * [kind] 0 is the only one passed.
 */
class DismissSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visible: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                visible.value = false
            }
        }
    }
}

/**
 * One option of the same sheet, [variant] 0 the first, 1 the second: hides the sheet and, once it is
 * hidden, closes it in [visible], puts the option's value from [choices] in [selected] and hands it
 * to [onSelect].
 */
class SheetSelectionAction(
    private val scope: CoroutineScope,
    private val onSelect: (Any?) -> Unit,
    private val choices: ComposeBlock,
    private val sheetState: SheetState,
    private val visible: MutableState<Any?>,
    private val selected: MutableState<Any?>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) {
                visible.value = false
                val choice = if (variant == 0) choices.first else choices.second
                selected.value = choice
                onSelect(choice)
            }
        }
    }
}
