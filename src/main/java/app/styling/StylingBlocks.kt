package app.styling

// The composable blocks AbstractStreamDecoder remembers: the contact-us content and the sorting menu items.

import N0.runComposable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.callbacks.ComposeContentLambda
import app.compose.SortOrder

/**
 * The merged content blocks by kind: kind 9 is the contact-us content (interactions, view state),
 * which app/callbacks/ComposeContentLambda.kt draws as its block 6.
 */
fun ComposableBlock(kind: Int, first: Any?, second: Any?): Any = when (kind) {
    9 -> ComposeContentLambda(6, first, second)
    else -> TODO("ComposableBlock kind $kind")
}

/**
 * The items of the sorting menu (kind 0): one item per sort order, labelled with its string, the
 * selected one in bold. Choosing one selects it, reports it and closes the menu.
 */
class SortingMenuItems(
    private val list: List<*>,
    private val onSortingTypeChange: Function1<*, *>,
    private val selected: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> composer.runComposable {
                for (item in list) {
                    val order = item as SortOrder
                    val label = stringResource(order.labelRes)
                    DropdownMenuItem(
                        text = {
                            Text(label, fontWeight = if (selected.value == label) FontWeight.Bold else FontWeight.Normal)
                        },
                        onClick = {
                            selected.value = label
                            @Suppress("UNCHECKED_CAST")
                            (onSortingTypeChange as (Any?) -> Unit)(order)
                            expanded.value = false
                        }
                    )
                }
            }
            else -> TODO("SortingMenuItems kind $kind")
        }
    }
}
