package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Compose FlowRow as app.model2.FeedbackScreens calls it: the feedback options wrap onto new rows. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SelectorRow(
    modifier: Modifier,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable FlowRowScope.() -> Unit,
) = FlowRow(modifier = modifier, horizontalArrangement = horizontalArrangement, content = content)

object SelectorRowDefaults {
    /** The options are centred on each row. */
    val arrangement: Arrangement.Horizontal = Arrangement.Center
}
