package cameraguidelines

import androidx.compose.runtime.Composer
import N0.M0_2
import androidx.compose.ui.Modifier
import app.common.util.guidelineGrid
import app.common.util.sectionHeader

/** Restarts the guideline grid with the captured grid values and modifier. */
class GridRestartLambda(
    private val columnCount: Int,
    private val rowCount: Int,
    private val lineColor: Long,
    private val highlightColor: Long,
    private val modifier: Modifier,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        guidelineGrid(columnCount, rowCount, lineColor, highlightColor, modifier, composer, M0_2.a(changed or 1))
}

/** Kind 0: restarts the section header with the captured title and subtitle. */
class TitleRestartLambda(
    private val title: String,
    private val changed: Int,
    private val kind: Int,
    private val subtitle: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        sectionHeader(title, subtitle, composer, M0_2.a(changed or 1))
}
