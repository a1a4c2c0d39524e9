package app.miverel

import app.collections.DrawsCollections
import app.lists.DataSource

/**
 * [draws]: the current draws of the magic eraser
 * [undoneDraws]: the draws that were undone
 */
data class MiveRelMagicEraserSavedDrawsUiModel(val draws: DataSource, val undoneDraws: DataSource) {
    companion object {
        /**
         * Starts both the draw and undo histories from DrawsCollections.EMPTY.
         */
        val EMPTY = MiveRelMagicEraserSavedDrawsUiModel(DrawsCollections.EMPTY, DrawsCollections.EMPTY)
    }
}
