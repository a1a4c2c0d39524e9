package cameraguidelines

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The guideline grid's rows (app.common.util.SharedUtilsKt.guidelineGrid): rowCount rows of
 * columnCount square cells outlined in lineColor; the cell at the grid's centre is outlined in
 * highlightColor. Colours are packed Color values.
 */
class GridItemsLambda(
    private val columnCount: Int,
    private val rowCount: Int,
    private val lineColor: Long,
    private val highlightColor: Long
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        (scope as LazyListScope).items(rowCount) { row ->
            Row(Modifier.fillMaxWidth()) {
                for (column in 0 until columnCount) {
                    val highlighted = row == rowCount / 2 && column == columnCount / 2
                    val color = Color((if (highlighted) highlightColor else lineColor).toULong())
                    Box(Modifier.weight(1f).aspectRatio(1f).border(1.dp, color))
                }
            }
        }
    }
}
