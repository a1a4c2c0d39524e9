package app.compose

import N0.runComposable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

/**
 * The content of a top bar action's IconButton, by kind: 0 draws the item's IconContent as an icon
 * tinted with the item's colour, 1 its TextContent as text in that colour.
 */
class FocusHost(private val item: VisibleMenuItem, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> composer.runComposable {
                val icon = item.action as IconContent
                Icon(painterResource(icon.drawableRes), icon.contentDescription, tint = item.color)
            }
            else -> composer.runComposable {
                Text((item.action as TextContent).text, color = item.color)
            }
        }
    }
}
