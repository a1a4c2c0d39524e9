@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package Fa

import N0.runComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.compose.TextAlignChoice as IconAlignment
import theme.AppColors

// The Button contents of the design-system buttons (app.util6.AppUtils AppButton: j, SimpleButton:
// k); their restart lambdas are in ButtonRestartLambdas.kt.

/**
 * AppButton's content: the icon (when set) before the text for LEFT alignment or after it for
 * RIGHT, iconSpacing apart, both in textColor; the text at textSize with at most maxLines lines.
 */
class j(
    private val icon: Int?,
    private val alignment: IconAlignment?,
    private val iconSize: Float,
    private val textColor: Long,
    private val text: String?,
    private val iconSpacing: Float,
    private val textSize: Long,
    private val maxLines: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composer.runComposable {
        val color = Color(textColor.toULong())
        if (icon != null && alignment == IconAlignment.LEFT) {
            Icon(painterResource(icon), null, Modifier.size(Dp(iconSize)), tint = color)
            Spacer(Modifier.width(Dp(iconSpacing)))
        }
        Text(text.orEmpty(), color = color, fontSize = TextUnit(textSize), maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        if (icon != null && alignment == IconAlignment.RIGHT) {
            Spacer(Modifier.width(Dp(iconSpacing)))
            Icon(painterResource(icon), null, Modifier.size(Dp(iconSize)), tint = color)
        }
    }
}

/** SimpleButton's content: the text, in the button's content colour for its enabled state. */
class k(private val text: String, private val enabled: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(row: RowScope, composer: Composer, changed: Int) = composer.runComposable {
        Text(text, color = Color((if (enabled) AppColors.textPrimary else AppColors.textSecondary).toULong()))
    }
}
