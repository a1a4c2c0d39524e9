package app.filterui

// The filter chips' content (app.callbacks.ComposeContentLambda block 5).

import N0.runComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.filters.FilterItem

/** A filter chip's slots, merged by kind: 0 its label, 1 its trailing check mark while selected. */
class FilterChipLambda(private val item: FilterItem, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> composer.runComposable { Text(item.label) }
            1 -> composer.runComposable {
                if (item.isSelected) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
            else -> TODO("FilterChipLambda kind $kind")
        }
    }
}

/** The filter chips' constant slots: no leading icon. */
object FilterChipSingletons {
    @JvmField val leadingIcon: Function2<Composer, Int, Unit>? = null
}
