@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName", "unused")

package app.ui.compose2

// Same-package names of material3 internals (TextFieldImpl) as the first commit calls them.

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Typography
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.flow.FlowCollector

/** TextFieldImpl's Decoration(contentColor, typography, content). */
@Composable
fun ProvideColorAndStyle(color: Color, textStyle: TextStyle? = null, content: @Composable () -> Unit) {
    if (textStyle != null) ProvideContentColorTextStyle(color, textStyle, content)
    else CompositionLocalProvider(LocalContentColor provides color, content = content)
}

/** material3 LocalTypography. */
val LocalTypography: ProvidableCompositionLocal<Typography> get() = androidx.compose.material3.LocalTypography

/** The label's unfocused (bodyLarge) and focused (bodySmall) styles of TextFieldImpl. */
val Typography.primaryStyle: TextStyle get() = bodyLarge
val Typography.secondaryStyle: TextStyle get() = bodySmall

/** The interactions collector of material3's elevation animations: kind 0 keeps the open interactions in the list. */
class ZenraNexInsertionAdapter(private val interactions: SnapshotStateList<Interaction>, private val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverInteraction.Enter -> interactions.add(value)
            is HoverInteraction.Exit -> interactions.remove(value.enter)
            is FocusInteraction.Focus -> interactions.add(value)
            is FocusInteraction.Unfocus -> interactions.remove(value.focus)
            is PressInteraction.Press -> interactions.add(value)
            is PressInteraction.Release -> interactions.remove(value.press)
            is PressInteraction.Cancel -> interactions.remove(value.press)
            is DragInteraction.Start -> interactions.add(value)
            is DragInteraction.Stop -> interactions.remove(value.start)
            is DragInteraction.Cancel -> interactions.remove(value.start)
        }
    }
}
