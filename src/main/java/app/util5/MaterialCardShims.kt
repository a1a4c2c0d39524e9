// app.util5.CardComposables is androidx.compose.material's clickable Card in its compiled form, as its restart lambda (app.ui.compose2.ContentCallLambda) replays it.
package app.util5

import N0.runComposable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CardComposables {
    /**
     * Card(onClick, modifier, enabled, shape, backgroundColor, contentColor, border, elevation, interactionSource, content);
     * a set bit of defaults (1 shl the parameter's index) takes Card's own default for that parameter.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun ActionCard(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
                   border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?, content: Function2<*, *, *>,
                   composer: Composer, changed: Int, defaults: Int) =
        composer.runComposable {
            val backgroundColor = if (defaults and 16 != 0) MaterialTheme.colors.surface else Color(color.toULong())
            Card(onClick, if (defaults and 2 != 0) Modifier else modifier!!, if (defaults and 4 != 0) true else enabled,
                if (defaults and 8 != 0) MaterialTheme.shapes.medium else shape!!, backgroundColor,
                if (defaults and 32 != 0) contentColorFor(backgroundColor) else Color(contentColor.toULong()),
                if (defaults and 64 != 0) null else border, if (defaults and 128 != 0) 1.dp else Dp(elevation),
                if (defaults and 256 != 0) null else interactionSource, content as @Composable () -> Unit)
        }
}
