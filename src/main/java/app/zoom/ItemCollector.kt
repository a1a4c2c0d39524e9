/*
 * Hands the saved draws of the enabled eraser state to onItem each time this suspend function is
 * invoked.
 */
package app.zoom

import app.miverel.MagicEraserUiState as ItemSource
import app.miverel.Enabled as MagicEraserEnabledState
import app.miverel.MiveRelMagicEraserSavedDrawsUiModel as MiveRelMagicEraserSavedDraws
import oi.C_2

class ItemCollector(
    val onItem: (MiveRelMagicEraserSavedDraws) -> Unit,
    val itemHolder: ItemSource
) : suspend (C_2) -> Unit {
    override suspend fun invoke(coroutineScope: C_2) {
        // Throws ClassCastException when itemHolder is any other state.
        onItem.invoke((itemHolder as MagicEraserEnabledState).savedPaths)
    }
}
